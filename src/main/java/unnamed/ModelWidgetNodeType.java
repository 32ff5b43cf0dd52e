/*
 * Type of model view nodes, with a shared instance named "model_widget_node" under id 0 whose
 * state class is ModelWidgetNode; its constructor is protected for subclasses.
 */
package unnamed;

/**
 * The type of the model views; its objects are {@link ModelWidgetNode}s.
 */
public class ModelWidgetNodeType extends ModelWidgetType
        implements ViewDescriptor, ContainerWidgetType, ElementWidgetType {
    public static final ModelWidgetNodeType INSTANCE = new ModelWidgetNodeType("model_widget_node", 0);

    protected ModelWidgetNodeType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getStateClass() {
        return ModelWidgetNode.class;
    }
}
