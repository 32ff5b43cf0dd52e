/*
 * Singleton type named "boolean_widget" with id 0 that reports BooleanWidget as its instance
 * class; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/**
 * The type of {@link BooleanWidget}. No such type is known here; it has no id.
 */
public class BooleanWidgetType extends BooleanWidgetBaseType implements TypeDescriptor, ToggleType,
        SwitchControlType, IndicatorType, SearchResultWidget {
    public static final BooleanWidgetType INSTANCE = new BooleanWidgetType();

    private BooleanWidgetType() {
        super("boolean_widget", 0);
    }

    @Override
    public Class getInstanceClass() {
        return BooleanWidget.class;
    }
}
