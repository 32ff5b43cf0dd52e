/*
 * Carries a UUID attribute over the protocol as a string. write turns the id stored for the object
 * into text, and read parses text back into a UUID and stores it.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;
import java.util.UUID;

/**
 * A UUID attribute, null or an id; the protocol carries it as its text.
 */
public class PreferenceParam extends ValueAttribute {

    /**
     * @param defaultValue not used by the protocol
     * @param flags        the generator's flags; none is read here
     */
    public PreferenceParam(final String name, final int id, final Object owner, final Object defaultValue,
                           final int flags) {
        super(name, id, owner);
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        final UUID value = type.getUuidOf(obj, getId());
        // A null UUID is passed to writeString as null rather than as text.
        out.writeString(value == null ? null : value.toString());
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        final String value = in.readString();
        try {
            // A null string is stored as null; any other text must be in the hyphenated form that
            // UUID.fromString accepts.
            type.setUuidOfEntry(obj, getId(), value == null ? null : UUID.fromString(value));
        } catch (final IllegalArgumentException e) {
            // Rethrown as an IOException, so a malformed value fails like any other read error and
            // names the attribute and the text.
            throw new IOException(getName() + " is no UUID: " + value, e);
        }
    }
}
