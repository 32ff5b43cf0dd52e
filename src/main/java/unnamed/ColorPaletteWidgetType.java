/*
 * A singleton type descriptor for ColorPaletteWidget. It declares one extra parameter, "color",
 * and routes property reads, writes and listener calls for id 8333 to the widget's own color
 * members; any other id goes to the superclass. The CoreNode-typed overrides at the bottom cast
 * the node and forward to the typed methods, so generic framework calls reach the same switch.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ColorPaletteWidgetType extends EditorProperty {
    /**
     * Built when the class loads, through the private constructor; getColorParam passes it as the
     * owner of the binding.
     */
    public static final ColorPaletteWidgetType INSTANCE = new ColorPaletteWidgetType();
    /**
     * Static, so every user of the type shares one binding; it stays null until the first
     * getColorParam call.
     */
    private static ValueBinding colorParam = null;
    
    private ColorPaletteWidgetType() {
        super("color_palette_widget", 2335);
    }

    /**
     * Lets subclasses register under their own name and id while reusing this dispatch logic.
     */
    protected ColorPaletteWidgetType(String string, int n) {
        super(string, n);
    }

    @Override
    public void initSupertype() {
        this.setSupertype(EditorProperty.INSTANCE);
    }

    @Override
    protected void addChildren(List arrayList) {
        super.addChildren(arrayList);
        // The color parameter is appended after the supertype's children, so inherited entries
        // come first in the list.
        this.addParameter(this.getColorParam(), arrayList);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getModelClass() {
        return ColorPaletteWidget.class;
    }

    protected ColorPaletteWidget createEditor() {
        return new ColorPaletteWidget();
    }

    // Created lazily; 8333 is the id of the color parameter.
    public ValueBinding getColorParam() {
        // The first call creates the binding and later calls return the same object.
        if (colorParam == null) {
            colorParam = new ValueBinding("color", 8333, INSTANCE, null, 394);
        }
        assert ComplexWidgets.checkCodeGenVersion(colorParam != null);
        return colorParam;
    }

    /**
     * Writes the field directly, so unlike applyColorValue it does not run onColorChanged and does
     * not notify listeners.
     */
    protected void setColorValue(ColorPaletteWidget widget, int n, Color color) {
        assert ComplexWidgets.checkCodeGenVersion(widget != null);
        // A zero id fails only when assertions are enabled; otherwise it falls through to the
        // default branch.
        assert ComplexWidgets.checkCodeGenVersion(n != 0);
        switch (n) {
            case 8333: {
                widget.color = color;
                break;
            }
            default: {
                // Uses super rather than this, so the call reaches the superclass's
                // applyColorToNode and not this class's override, which would loop back here.
                super.applyColorToNode(widget, n, color);
            }
        }
    }

    public Color getColorValue(ColorPaletteWidget widget, int n) {
        assert ComplexWidgets.checkCodeGenVersion(widget != null);
        assert ComplexWidgets.checkCodeGenVersion(n != 0);
        switch (n) {
            case 8333: {
                return widget.getColor();
            }
        }
        // Ids other than 8333 are answered by the superclass's getColorFromNode.
        return super.getColorFromNode(widget, n);
    }

    /**
     * Goes through widget.setColor, so a "color" setting on the widget can take or drop the value
     * before it is applied.
     */
    public void setColorProperty(ColorPaletteWidget widget, int n, Color color) {
        assert ComplexWidgets.checkCodeGenVersion(widget != null);
        assert ComplexWidgets.checkCodeGenVersion(n != 0);
        switch (n) {
            case 8333: {
                widget.setColor(color);
                break;
            }
            default: {
                super.setColorPropertyOnNode(widget, n, color);
            }
        }
    }

    /**
     * Goes through applyColor, which changes nothing when the color is equal and otherwise runs
     * the change hook and notifies listeners.
     */
    public void applyColorValue(ColorPaletteWidget widget, int n, Color color) {
        assert ComplexWidgets.checkCodeGenVersion(widget != null);
        assert ComplexWidgets.checkCodeGenVersion(n != 0);
        switch (n) {
            case 8333: {
                widget.applyColor(color);
                break;
            }
            default: {
                super.setColorOnNode(widget, n, color);
            }
        }
    }

    /**
     * For id 8333 this registers the listener with the widget.
     */
    public void setObjectValue(ColorPaletteWidget widget, int n, ValueListener listener) {
        assert ComplexWidgets.checkCodeGenVersion(widget != null);
        assert ComplexWidgets.checkCodeGenVersion(n != 0);
        switch (n) {
            case 8333: {
                widget.addListener(listener);
                break;
            }
            default: {
                super.applyObjectToNodeAlt(widget, n, listener);
            }
        }
    }

    /**
     * For id 8333 this removes the listener from the widget, the opposite of setObjectValue.
     */
    public void setObjectProperty(ColorPaletteWidget widget, int n, ValueListener listener) {
        assert ComplexWidgets.checkCodeGenVersion(widget != null);
        assert ComplexWidgets.checkCodeGenVersion(n != 0);
        switch (n) {
            case 8333: {
                widget.removeListener(listener);
                break;
            }
            default: {
                super.applyObjectToNode(widget, n, listener);
            }
        }
    }

    /**
     * Both default-model hooks share createEditor, so each call returns a new ColorPaletteWidget.
     */
    @Override
    protected CellDescriptor createDefaultModel() {
        return this.createEditor();
    }

    @Override
    public void applyObjectToNode(CoreNode coreNode, int n, ValueListener listener) {
        this.setObjectProperty((ColorPaletteWidget)coreNode, n, listener);
    }

    @Override
    public void applyObjectToNodeAlt(CoreNode coreNode, int n, ValueListener listener) {
        this.setObjectValue((ColorPaletteWidget)coreNode, n, listener);
    }

    @Override
    public void setColorOnNode(CoreNode coreNode, int n, Color color) {
        this.applyColorValue((ColorPaletteWidget)coreNode, n, color);
    }

    @Override
    public void setColorPropertyOnNode(CoreNode coreNode, int n, Color color) {
        this.setColorProperty((ColorPaletteWidget)coreNode, n, color);
    }

    @Override
    protected void applyColorToNode(CoreNode coreNode, int n, Color color) {
        this.setColorValue((ColorPaletteWidget)coreNode, n, color);
    }

    @Override
    public Color getColorFromNode(CoreNode coreNode, int n) {
        return this.getColorValue((ColorPaletteWidget)coreNode, n);
    }

    @Override
    protected ObjectRef createDefaultNodeModel() {
        return this.createEditor();
    }
}
