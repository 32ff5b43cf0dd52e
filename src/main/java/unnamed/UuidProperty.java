/*
 * Writes a UUID attribute as text. write fetches the value from the object's type by this
 * attribute's id and writes its text; read parses the text back and stores it through the type.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;
import java.util.UUID;

/**
 * A UUID attribute, or null; written as its text.
 */
public class UuidProperty extends ValueAttribute {
    public UuidProperty(final String name, final int id, final Object owner) {
        super(name, id, owner);
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        final UUID value = type.getUuidField(obj, getId());
        // Null is written as a null string, so null round-trips only if readString gives null
        // back.
        out.writeString(value == null ? null : value.toString());
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        final String value = in.readString();
        try {
            type.setUuidField(obj, getId(), value == null ? null : UUID.fromString(value));
        } catch (final IllegalArgumentException e) {
            // Text that UUID.fromString rejects, such as "abc", becomes an IOException reading "No
            // UUID: abc", with the parse error as its cause.
            throw new IOException("No UUID: " + value, e);
        }
    }
}
