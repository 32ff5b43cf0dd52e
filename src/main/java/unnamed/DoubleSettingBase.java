/*
 * Adapts a numeric setting to the BooleanSetting interface. Writes from setValue are turned into a
 * double, then into its decimal text, and passed to the wrapped setting. Reads and observability
 * are forwarded only when the wrapped setting is also a DataSource, and listeners only when it is
 * also a BooleanSetting. Otherwise getValue gives null, isObservable gives false and the listener
 * calls do nothing.
 */
package unnamed;

/**
 * A setting that stands for a numeric setting: it writes numbers to it as their text, and reads
 * and watches its value where it is also a source. A subclass sends the writes elsewhere.
 */
public class DoubleSettingBase implements BooleanSetting {
    protected final IntegerSetting setting;

    public DoubleSettingBase(final IntegerSetting setting) {
        this.setting = setting;
    }

    public void setDoubleValue(final double value) {
        // Example: 0.5 is sent as "0.5"; Double.toString gives forms such as "1.0E10" for large
        // values.
        setting.setValue(Double.toString(value));
    }

    /** A value that is not a number throws ClassCastException. */
    @Override
    public void setValue(final Object value) {
        // A null value throws NullPointerException when it is unboxed.
        setDoubleValue(((Number) value).doubleValue());
    }

    @Override
    public Object getValue() {
        // A wrapped setting that cannot be read yields null instead of an exception.
        return setting instanceof DataSource ? ((DataSource) setting).getValue() : null;
    }

    @Override
    public boolean isObservable() {
        return setting instanceof DataSource && ((DataSource) setting).isObservable();
    }

    @Override
    public boolean isSettable() {
        return setting.isSettable();
    }

    @Override
    public void addListener(final ValueListener listener) {
        // A listener is dropped silently unless the wrapped setting can take it itself.
        if (setting instanceof BooleanSetting) {
            ((BooleanSetting) setting).addListener(listener);
        }
    }

    @Override
    public void removeListener(final ValueListener listener) {
        if (setting instanceof BooleanSetting) {
            ((BooleanSetting) setting).removeListener(listener);
        }
    }
}
