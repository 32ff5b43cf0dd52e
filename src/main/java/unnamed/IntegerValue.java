/*
 * Contract for a bounded integer value. It can be read and set as an int, double, float, long or
 * object, and it reports its min and max. It also says whether it is settable and observable, and
 * it takes listeners.
 */
package unnamed;

/**
 * An integer that can be read, set and observed, within a range.
 */
public interface IntegerValue {
    int getIntegerValue();

    void setIntegerValue(int value);

    double getDoubleValue();

    void setDoubleValue(double value);

    void setFloatValue(float value);

    void setLongValue(long value);

    Object getValue();

    void setValue(Object value);

    Number getMinValue();

    Number getMaxValue();

    boolean isSettable();

    boolean isObservable();

    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);
}
