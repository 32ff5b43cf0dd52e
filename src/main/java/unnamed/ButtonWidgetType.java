/*
 * Declares the single ButtonWidgetType instance, named "button_widget_type" with id 0, passed to
 * the EditorProperty constructor.
 */
package unnamed;

/**
 * The type of button widgets that {@link ComplexWidgets} registers; the module runs its passes.
 */
public class ButtonWidgetType extends EditorProperty {
    public static final ButtonWidgetType INSTANCE = new ButtonWidgetType("button_widget_type", 0);

    protected ButtonWidgetType(final String name, final int id) {
        super(name, id);
    }
}
