/*
 * A shared descriptor, named simple_widget_type with id 0, whose widget class is MutableNode;
 * callers reach it through INSTANCE.
 */
package unnamed;

/**
 * The type of simple widgets ({@link MutableNode}s) that {@link ComplexWidgets} registers; the
 * module runs its passes.
 */
public class SimpleWidgetType extends LockedDescriptor implements ContextView {
    public static final SimpleWidgetType INSTANCE = new SimpleWidgetType("simple_widget_type", 0);

    protected SimpleWidgetType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getWidgetClass() {
        return MutableNode.class;
    }
}
