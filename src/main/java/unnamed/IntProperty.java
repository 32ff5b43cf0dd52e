/*
 * Plain int attribute with no range. Write fetches the node's int through the type by the
 * attribute's id and sends it as one int32. Read takes one int32 and stores it under the same id,
 * so the two stay symmetric.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * An attribute that holds a whole number, such as the position of a property owner.
 */
public class IntProperty extends ValueAttribute {
    public IntProperty(final String name, final int id, final Object owner) {
        super(name, id, owner);
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        out.writeInt32(type.getIntValue(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        type.setIntValue(obj, getId(), in.readInt32());
    }
}
