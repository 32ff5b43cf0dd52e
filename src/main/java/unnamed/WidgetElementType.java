/*
 * Describes a type of widget element. It routes the setup passes that its supertype calls into
 * methods named after those of EditorProperty: initDefaults runs initProperties, which defines the
 * attributes, and finishTypeSetup runs initializeType, which does nothing here and is left for
 * subclasses to fill. A derived type can first copy every field of a base type with addProperties
 * before defining its own. Its category is the module path, which stays null unless a subclass
 * overrides getModulePath.
 */
package unnamed;

/**
 * The descriptor of a type of {@link WidgetElement}s. The names of its passes hand over to those
 * of {@link EditorProperty}: {@link #initProperties()} collects the attributes and
 * {@link #initializeType()} makes the type ready.
 */
public class WidgetElementType extends ViewWidgetType implements TypeDescriptor, PanelWidgetType, WidgetNodeType {
    /**
     * The type of widget elements, whose attributes every type of widget element has.
     */
    public static final WidgetElementType BASE_PROPERTIES = new WidgetElementType("widget_element", 0);

    protected WidgetElementType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initDefaults() {
        initProperties();
    }

    public void initProperties() {
        defineAttributes();
    }

    /** Collects the attributes of the base type, and then those of this type. */
    protected void addProperties(final WidgetElementType base) {
        for (final ValueAttribute field : base.getFields()) {
            addField(field, PROPERTIES);
        }
        defineAttributes();
    }

    @Override
    public void finishTypeSetup() {
        initializeType();
    }

    public void initializeType() {
    }

    @Override
    public String getCategory() {
        return getModulePath();
    }

    public String getModulePath() {
        return null;
    }
}
