/*
 * Shared instance named "base_widget_type" with id 0; subclasses can build their own through the
 * protected constructor.
 */
package unnamed;

/**
 * The type of the base widgets that {@link ComplexWidgets} registers; the module runs its passes.
 */
public class BaseWidgetType extends EditorProperty {
    public static final BaseWidgetType INSTANCE = new BaseWidgetType("base_widget_type", 0);

    protected BaseWidgetType(final String name, final int id) {
        super(name, id);
    }
}
