/*
 * Moves a string array field between a node and a stream, reading and writing it through the
 * type's accessor for this attribute's id.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * A string array attribute, or null.
 */
public class StringArrayProperty extends ValueAttribute {
    public StringArrayProperty(final String name, final int id, final Object owner) {
        super(name, id, owner);
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        // The array is fetched from the type by the attribute id at the moment of writing.
        out.writeStringArray(type.getStringArrayField(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // The read must match write's format, because the array is stored straight back under the
        // same id.
        type.setStringArrayField(obj, getId(), in.readStringArray());
    }
}
