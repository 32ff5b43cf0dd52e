/*
 * Passes a name and an id to WidgetType to type object-model parameters.
 */
package unnamed;

/**
 * The type of a parameter of the object model.
 */
public class ParameterBaseType extends WidgetType {
    public ParameterBaseType(final String name, final int id) {
        super(name, id);
    }
}
