/*
 * Serializes one byte-array attribute of a node. write reads the value that the type stores under
 * this attribute's id and writes it as a byte array. read does the reverse, storing what it reads
 * under the same id. Neither method uses the codec argument.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * A byte array attribute, or null.
 */
public class ByteArrayAttribute extends ValueAttribute {
    /**
     * @param flags the generator's flags; none is read here
     */
    public ByteArrayAttribute(final String name, final int id, final Object owner, final int flags) {
        super(name, id, owner);
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        out.writeByteArray(type.getAttributeValue(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        type.setAttributeValue(obj, getId(), in.readByteArray());
    }
}
