/*
 * Integer setting read as an int and set as a long; setIntegerValue widens the int and forwards
 * it.
 */
package unnamed;

/**
 * A setting that an integer attribute is bound to.
 */
public interface IntegerSetting extends Setting {
    int getIntegerValue();

    void setLongValue(long value);

    default void setIntegerValue(final int value) {
        setLongValue(value);
    }
}
