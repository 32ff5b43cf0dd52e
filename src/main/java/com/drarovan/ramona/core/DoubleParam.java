/*
 * Reads the attribute as a double or an int and writes it from a double, a long or text, always
 * storing a Double.
 */
package com.drarovan.ramona.core;

import unnamed.IntegerSetting;
import unnamed.ValueAttribute;

/**
 * A view of a double attribute (a {@link unnamed.ScaleSetting}) of an object.
 */
public class DoubleParam extends ParameterRef implements IntegerSetting {
    public DoubleParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }

    /** @return the value; 0 where the object holds none. */
    public double get() {
        return getValue() instanceof Number n ? n.doubleValue() : 0;
    }

    public void set(final double value) {
        setValue((Object) value);
    }

    /** @return the greatest value that the attribute takes, or null for none. */
    public Object getMaxValue() {
        // Also null when the attribute spec is not a ScaleSetting.
        return spec instanceof unnamed.ScaleSetting scale ? scale.getMaxValue() : null;
    }

    /** @return the value rounded down to a whole number; 0 where the object holds none. */
    @Override
    public int getIntegerValue() {
        // intValue drops the fraction toward zero: 2.7 gives 2 and -2.7 gives -2.
        return getValue() instanceof Number n ? n.intValue() : 0;
    }

    @Override
    public void setLongValue(final long value) {
        setValue((double) value);
    }

    /** Sets the value from its text, a decimal number. */
    @Override
    public void setValue(final String value) {
        // Text that is not a number throws NumberFormatException and nothing is set; "1e3" is
        // taken as 1000.
        setValue((Object) Double.valueOf(value));
    }
}
