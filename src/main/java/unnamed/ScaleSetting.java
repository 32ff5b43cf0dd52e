/*
 * A double attribute with an optional range: check reads the value through the type descriptor and
 * throws when it falls outside a given bound, while write and read move the raw double through the
 * stream.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * A double attribute, between a least and a greatest value where they are given.
 */
public class ScaleSetting extends ValueAttribute {
    private final double defaultValue;
    private final Double min;
    private final Double max;

    /**
     * @param defaultValue the value of a new object
     * @param flags        the generator's flags; none is read here
     * @param min          the least value, or null for none
     * @param max          the greatest value, or null for none
     */
    public ScaleSetting(final String name, final int id, final Object owner, final double defaultValue,
                        final int flags, final Object min, final Object max) {
        super(name, id, owner);
        this.defaultValue = defaultValue;
        // Bounds arrive as Object and are cast to Double; null means no bound, and any other class
        // throws ClassCastException here.
        this.min = (Double) min;
        this.max = (Double) max;
    }

    /** @return the value of a new object. */
    /** @return the greatest value, or null for none. */
    public Double getMaxValue() {
        return max;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void check(final AbstractPreferences type, final CoreNode obj) {
        final double value = type.getDoubleField(obj, getId());
        // && binds tighter than ||, so each bound is tested only when it is present: with min 0,
        // max 1 and value 1.5 this throws "name 1.5 is outside 0.0..1.0".
        if (min != null && value < min || max != null && value > max) {
            throw new IllegalArgumentException(getName() + " " + value + " is outside " + min + ".." + max);
        }
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        out.writeDouble(type.getDoubleField(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // Read mirrors write, one double per attribute, and stores the value without checking its
        // range.
        type.setDoubleField(obj, getId(), in.readDouble());
    }
}
