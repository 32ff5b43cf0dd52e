/*
 * Widget type for model views, passing its name and id to WidgetType.
 */
package unnamed;

/**
 * The type of the widgets that show a model.
 */
public class ModelWidgetType extends WidgetType {
    protected ModelWidgetType(final String name, final int id) {
        super(name, id);
    }
}
