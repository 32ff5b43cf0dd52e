package unnamed;

/**
 * The type of a widget of the object model.
 */
public class WidgetType extends ObjectType {
    /** The type of widgets, whose attributes every widget type has; it makes no widgets. */
    public static final WidgetType INSTANCE = new WidgetType("widget", 0);

    public WidgetType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getInstanceClass() {
        return getObjectClass();
    }

    /** @return the class of the type's widgets, or null if it makes none. */
    public Class getObjectClass() {
        return null;
    }

    @Override
    public String getCategory() {
        return getModulePath();
    }

    /** @return the module that the type is registered under, or null. */
    public String getModulePath() {
        return null;
    }

    @Override
    protected CellDescriptor createDescriptor() {
        return createWidgetInstance();
    }

    /** @return a new widget of the type. */
    protected CellDescriptor createWidgetInstance() {
        return super.createDescriptor();
    }
}
