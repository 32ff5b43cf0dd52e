package unnamed;

/**
 * The type of a widget of the object model.
 */
public class WidgetType extends ObjectType {
    public WidgetType(final String name, final int id) {
        super(name, id);
    }
}
