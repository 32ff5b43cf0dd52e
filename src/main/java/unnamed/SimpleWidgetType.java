package unnamed;

/**
 * The type of simple widgets that {@link ComplexWidgets} registers; the module runs its passes.
 */
public class SimpleWidgetType extends EditorProperty {
    public static final SimpleWidgetType INSTANCE = new SimpleWidgetType("simple_widget_type", 0);

    protected SimpleWidgetType(final String name, final int id) {
        super(name, id);
    }
}
