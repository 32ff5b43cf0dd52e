/*
 * Carries a double-array attribute of a node across the protocol. write fetches the array from the
 * type by this attribute's id and emits a count followed by the elements. read rebuilds the array
 * from that same layout and hands it back to the type, so the two methods must stay in step.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * An attribute that holds a double array, or null; written as its length (-1 for null) and its elements.
 */
public class DoubleArrayField extends ValueAttribute {
    /**
     * @param flags the generator's flags; none is read here
     */
    public DoubleArrayField(final String name, final int id, final Object owner, final int flags) {
        super(name, id, owner);
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        final double[] values = type.getDoubleArrayField(obj, getId());
        // A null array is sent as length -1, so read can tell it apart from an empty array, which
        // sends 0 and no elements.
        if (values == null) {
            out.writeInt32(-1);
            return;
        }
        // Example: {1.5, 2.0} goes out as the int 2 followed by two doubles.
        out.writeInt32(values.length);
        for (final double value : values) {
            out.writeDouble(value);
        }
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        final int length = in.readInt32();
        // Any negative length gives null, not only -1; the loop below then stops at once because i
        // < length is false, so a null array is never indexed.
        final double[] values = length < 0 ? null : new double[length];
        for (int i = 0; i < length; i++) {
            values[i] = in.readDouble();
        }
        type.setDoubleArrayField(obj, getId(), values);
    }
}
