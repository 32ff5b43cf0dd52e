/*
 * Carries one long field, found by the attribute's id, as a long value in both directions; check
 * rejects a value outside the range given at construction.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * A long attribute between a least and a greatest value.
 */
public class LongParam extends ValueAttribute {
    private final long min;
    private final long max;

    /**
     * @param defaultValue not used by the protocol
     * @param flags        the generator's flags; none is read here
     */
    public LongParam(final String name, final int id, final Object owner, final Object defaultValue,
                     final int flags, final long min, final long max) {
        super(name, id, owner);
        this.min = min;
        this.max = max;
    }

    @Override
    public void check(final AbstractPreferences type, final CoreNode obj) {
        final long value = type.getLongField(obj, getId());
        // Both bounds are inclusive: with min 0 and max 10, a value of 10 passes, while 11 throws
        // a message that names the attribute, the value and the range 0..10.
        if (value < min || value > max) {
            throw new IllegalArgumentException(getName() + " " + value + " is outside " + min + ".." + max);
        }
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        out.writeLong(type.getLongField(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // The value read is stored without calling check.
        type.setLongField(obj, getId(), in.readLong());
    }
}
