/*
 * Moves a long array between a stream, as an array of 64-bit values, and an object's field, which
 * is found through the AbstractPreferences type by this attribute's id.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * A long array attribute.
 */
public class LongArrayParam extends ValueAttribute {
    /**
     * @param flags the generator's flags; none is read here
     */
    public LongArrayParam(final String name, final int id, final Object owner, final int flags) {
        super(name, id, owner);
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        out.writeInt64Array(type.getLongArrayField(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // Mirrors write: the array read replaces the field of the same id, so what write sent
        // comes back into the same field.
        type.setLongArrayField(obj, getId(), in.readInt64Array());
    }
}
