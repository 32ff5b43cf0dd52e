/*
 * Describes the colour-square widget type as a shared singleton. It names the widget class, adds
 * one colour property to the inherited ones, and routes generic get, set and listener calls on
 * nodes to typed methods. Each typed method handles the colour index itself and hands every other
 * index to the superclass, so the colour property can change without touching inherited
 * properties.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ColorSquareWidgetType extends BrowserView
{
    public static final ColorSquareWidgetType INSTANCE = new ColorSquareWidgetType();

    private ColorSquareWidgetType()
    {
        super("color_square_widget", 2332);
    }

    @Override
    public void registerDefaults()
    {
        registerBase(defaultBase);
    }

    @Override
    protected void collectProperties(List result)
    {
        super.collectProperties(result);
        addProperty(getColorProperty(), result);
    }

    @Override
    public void resetState()
    {
        super.resetState();
    }

    @Override
    public Class getWidgetClass()
    {
        return ColorSquareWidget.class;
    }

    /**
     * Returns a bare widget from the constructor, without the initWidget and onCreate steps that
     * createInstance and newWidgetInstance perform through ColorSquareWidget.create.
     */
    protected ColorSquareWidget newWidget()
    {
        return new ColorSquareWidget();
    }

    @Override
    public boolean isPaintable()
    {
        return true;
    }

    public ColorSquareWidget createInstance()
    {
        return ColorSquareWidget.create();
    }

    @Override
    public boolean isSizeLocked()
    {
        return false;
    }

    public ValueBinding getColorProperty()
    {
        // Built lazily once and then shared by all callers through the static field; its index
        // 8323 is the one every switch below matches.
        if (colorProperty == null)
        {
            colorProperty = new ValueBinding("color", 8323, INSTANCE,
                    ColorValue.of(new RgbaColor(0.0f, 0.0f, 0.0f, 0.0f)), 394);
        }

        assert ComplexWidgets.checkCodeGenVersion(colorProperty != null);
        return colorProperty;
    }

    /**
     * Writes the field directly, so unlike setWidgetValue and applyValue it consults no setting,
     * triggers no repaint and tells no listener. The index must be nonzero.
     */
    protected void setColorValue(ColorSquareWidget w, int index, RgbaColor value)
    {
        assert ComplexWidgets.checkCodeGenVersion(w != null);
        assert ComplexWidgets.checkCodeGenVersion(index != 0);

        switch (index)
        {
            case 8323 :
                w.color = value;
                return;

            default :
                super.applyValueOf(w, index, value);
                return;
        }
    }

    public RgbaColor getColorValue(ColorSquareWidget w, int index)
    {
        assert ComplexWidgets.checkCodeGenVersion(w != null);
        assert ComplexWidgets.checkCodeGenVersion(index != 0);

        switch (index)
        {
            case 8323 :
                return w.getColor();

            default :
                return super.getValueOf(w, index);
        }
    }

    /**
     * Goes through setColor, which defers to a "color" setting when one exists and otherwise
     * applies the value with notification.
     */
    public void setWidgetValue(ColorSquareWidget w, int index, RgbaColor value)
    {
        assert ComplexWidgets.checkCodeGenVersion(w != null);
        assert ComplexWidgets.checkCodeGenVersion(index != 0);

        switch (index)
        {
            case 8323 :
                w.setColor(value);
                return;

            default :
                super.setWidgetValueOf(w, index, value);
                return;
        }
    }

    /**
     * Goes through applyColor, which skips equal colours and otherwise stores the colour, repaints
     * and notifies listeners.
     */
    public void applyValue(ColorSquareWidget w, int index, RgbaColor value)
    {
        assert ComplexWidgets.checkCodeGenVersion(w != null);
        assert ComplexWidgets.checkCodeGenVersion(index != 0);

        switch (index)
        {
            case 8323 :
                w.applyColor(value);
                return;

            default :
                super.setValueOf(w, index, value);
                return;
        }
    }

    /**
     * Listeners for the colour index are kept in the widget's shared static listener map.
     */
    public void addValueListener(ColorSquareWidget w, int index, ValueListener l)
    {
        assert ComplexWidgets.checkCodeGenVersion(w != null);
        assert ComplexWidgets.checkCodeGenVersion(index != 0);

        switch (index)
        {
            case 8323 :
                w.addListener(l);
                return;

            default :
                super.addValueListenerOf(w, index, l);
                return;
        }
    }

    public void removeValueListener(ColorSquareWidget w, int index, ValueListener l)
    {
        assert ComplexWidgets.checkCodeGenVersion(w != null);
        assert ComplexWidgets.checkCodeGenVersion(index != 0);

        switch (index)
        {
            case 8323 :
                w.removeListener(l);
                return;

            default :
                super.removeValueListenerOf(w, index, l);
                return;
        }
    }

    @Override
    public ObjectRef newWidgetInstance()
    {
        return createInstance();
    }

    /**
     * These node-level overrides cast the node to ColorSquareWidget, so any other node throws
     * ClassCastException. They map setValueOf to applyValue, setWidgetValueOf to setWidgetValue,
     * and applyValueOf to the direct field write.
     */
    @Override
    public void removeValueListenerOf(CoreNode h, int index, ValueListener listener)
    {
        this.removeValueListener((ColorSquareWidget) h, index, listener);
    }

    @Override
    public void addValueListenerOf(CoreNode h, int index, ValueListener listener)
    {
        this.addValueListener((ColorSquareWidget) h, index, listener);
    }

    @Override
    public void setValueOf(CoreNode h, int index, RgbaColor value)
    {
        this.applyValue((ColorSquareWidget) h, index, value);
    }

    @Override
    public void setWidgetValueOf(CoreNode h, int index, RgbaColor value)
    {
        this.setWidgetValue((ColorSquareWidget) h, index, value);
    }

    @Override
    protected void applyValueOf(CoreNode h, int index, RgbaColor value)
    {
        this.setColorValue((ColorSquareWidget) h, index, value);
    }

    @Override
    public RgbaColor getValueOf(CoreNode h, int index)
    {
        return this.getColorValue((ColorSquareWidget) h, index);
    }

    @Override
    protected ObjectRef createWidget()
    {
        return this.newWidget();
    }

    private static ValueBinding colorProperty = null;
}
