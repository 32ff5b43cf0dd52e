/*
 * Keeps each of its numbers and its unit as a named attribute of the setting. create() stores the
 * displayed value, value, minimum, maximum and unit, and the getters read them back, casting to
 * Double or String. The displayed value alone can be changed after creation.
 */
package unnamed;

/**
 * A setting of a control surface that holds a number of a range, in a unit; it shows its
 * displayed value.
 */
public class NumberSetting extends SurfaceSetting implements NumberSettingHandle {

    public static NumberSetting create(final String name, final double displayedValue, final double value,
                                       final double min, final double max, final String unit) {
        final NumberSetting setting = new NumberSetting(name);
        // setDisplayedValue writes the same attribute that getDisplayedValue reads, so create()
        // and later updates share one path.
        setting.setDisplayedValue(displayedValue);
        setting.setAttribute("value", value);
        setting.setAttribute("min", min);
        setting.setAttribute("max", max);
        setting.setAttribute("unit", unit);
        return setting;
    }

    protected NumberSetting(final String name) {
        super(name);
    }

    public double getValue() {
        return (Double) getAttribute("value");
    }

    public double getMin() {
        return (Double) getAttribute("min");
    }

    public double getMax() {
        return (Double) getAttribute("max");
    }

    public String getUnit() {
        return (String) getAttribute("unit");
    }

    public double getDisplayedValue() {
        return (Double) getAttribute("displayed_value");
    }

    public void setDisplayedValue(final double displayedValue) {
        setAttribute("displayed_value", displayedValue);
    }
}
