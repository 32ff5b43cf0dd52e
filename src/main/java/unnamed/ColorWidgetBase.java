/*
 * Holds a widget's colour and its change listeners. setColor routes through a "color" setting when
 * one is present, and applyColor stores a changed colour, calls the onColorApplied hook and then
 * notifies listeners. Listener lists live in one static map shared by every instance and keyed by
 * the widget; the map is created on the first addListener, and entries are removed when their last
 * listener goes or on dispose.
 */
package unnamed;

import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

import java.util.HashMap;

public abstract class ColorWidgetBase
        extends
            Widget
        implements
            IColorWidget
{
    protected ColorWidgetBase()
    {
    }

    protected final void initDefaults()
    {
    }

    @Override
    public void dispose()
    {
        assert ComplexWidgets.checkCodeGenVersion(!isDisposed());
        // Drops this widget's entry so the shared static map does not keep the disposed widget and
        // its listeners referenced.
        if (listeners != null)
            listeners.remove(this);
        super.dispose();
    }

    public ColorSquareWidget asColorSquare()
    {
        return (ColorSquareWidget) ColorSquareWidgetType.INSTANCE.wrap((CoreNode) (ColorSquareWidget) this);
    }

    public ColorSquareWidgetType getType()
    {
        return ColorSquareWidgetType.INSTANCE;
    }

    public BoundsParam createValueHandle()
    {
        assert ComplexWidgets.checkCodeGenVersion(isValid());
        return new BoundsParam(this, this.getType().getColorProperty());
    }

    public RgbaColor getColor()
    {
        assert ComplexWidgets.checkCodeGenVersion(isValid());
        return color;
    }

    public void setColor(RgbaColor newValue)
    {
        assert isValid();
        // When a "color" setting exists it decides, and a setting that is not settable leaves the
        // value unchanged. Only when no setting exists is the colour applied directly.
        BooleanSetting w = getSetting("color");
        if (w != null)
        {
            if (w.isSettable())
            {
                w.setValue(newValue);
            }
        }
        else
        {
            applyColor(newValue);
        }
    }

    protected void applyColor(RgbaColor newValue)
    {
        assert isValid();
        assert newValue != null;
        // Colours that are equal per sameAs end here, so setting the same colour twice fires
        // nothing and does not repaint.
        if (!newValue.sameAs(color))
        {
            RgbaColor oldColor = color;
            // The field is updated before the hook and listeners run, so they read the new colour
            // through getColor and receive the old one as an argument.
            this.color = newValue;
            onColorApplied(oldColor);
            if (listeners != null)
            {
                ListenerList l = (ListenerList) listeners.get(this);
                if (l != null)
                    l.fireValueChanged(createValueHandle(), newValue, oldColor);
            }
        }
    }

    protected void onColorApplied(RgbaColor oldColor)
    {
        assert ComplexWidgets.checkCodeGenVersion(isValid());
    }

    public void addListener(ValueListener listener)
    {
        assert ComplexWidgets.checkCodeGenVersion(listener != null);
        assert ComplexWidgets.checkCodeGenVersion(isValid());
        assert ComplexWidgets.checkCodeGenVersion(!isDisposed());
        // Created lazily; the map stays null until the first listener on any widget is added.
        if (listeners == null)
            listeners = new HashMap<>();

        ListenerList l = (ListenerList) listeners.get(this);
        if (l == null)
        {
            l = new ListenerList();
            listeners.put(this, l);
        }

        l.addListener(listener);
    }

    public void removeListener(ValueListener listener)
    {
        assert ComplexWidgets.checkCodeGenVersion(isValid());
        assert ComplexWidgets.checkCodeGenVersion(listeners != null);
        if (listeners != null)
        {
            ListenerList l = (ListenerList) listeners.get(this);
            if (l != null)
            {
                l.removeListener(listener);
                // An empty list is removed so the map holds only widgets that still have
                // listeners. Calling this before any listener was added fails the assertion when
                // assertions are on, and otherwise does nothing.
                if (l.getListenerCount() == 0)
                    listeners.remove(this);
            }
        }
    }

    @Override
    public void refresh() throws InvariantFailedException
    {
        super.refresh();
    }

    @Override
    public BrowserView getWidgetType()
    {
        return getType();
    }

    @Override
    public Widget asWidget()
    {
        return asColorSquare();
    }

    @Override
    public CoreNodeType getPropertyType()
    {
        return getType();
    }

    @Override
    public CoreNode asHandle()
    {
        return asColorSquare();
    }

    @Override
    public ColumnView getValueType()
    {
        return getType();
    }

    @Override
    public ValueObject asValueHandle()
    {
        return asColorSquare();
    }

    @Override
    public ObjectRef asDescriptor()
    {
        return asColorSquare();
    }

    @Override
    public NamedPropertyHolder getBaseType()
    {
        return getType();
    }

    @Override
    public Object clone()
    {
        return asColorSquare();
    }

    protected RgbaColor color = new RgbaColor(0.0F, 0.0F, 0.0F, 0.0F);

    private static HashMap listeners = null;
}
