/*
 * Int attribute with an inclusive range. Check reads the node's value through the type and rejects
 * it when it lies outside min..max. Write and read pass the value as one int32 and do not check
 * it.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * An int attribute between a least and a greatest value.
 */
public class IntParam extends ValueAttribute {
    /**
     * Inclusive bounds; only check reads them.
     */
    private final int min;
    private final int max;

    /**
     * @param defaultValue not used by the protocol
     * @param flags        the generator's flags; none is read here
     */
    public IntParam(final String name, final int id, final Object owner, final Object defaultValue,
                    final int flags, final int min, final int max) {
        super(name, id, owner);
        this.min = min;
        this.max = max;
    }

    @Override
    public void check(final AbstractPreferences type, final CoreNode obj) {
        final int value = type.getIntValue(obj, getId());
        // Both ends are allowed: with min 0 and max 127, 127 passes, while 128 throws with a
        // message naming the attribute, the value and 0..127.
        if (value < min || value > max) {
            throw new IllegalArgumentException(getName() + " " + value + " is outside " + min + ".." + max);
        }
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        out.writeInt32(type.getIntValue(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // Stores whatever arrives; the range is tested only by a later call to check.
        type.setIntValue(obj, getId(), in.readInt32());
    }
}
