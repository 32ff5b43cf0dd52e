/*
 * A string attribute that can check its length and serialise itself. Reads and writes go through
 * the owning type's getField and setField under this attribute's id. Of the constructor's
 * arguments, only the name, id, owner and length bounds are kept.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * A string attribute, null or of a length between a least and a greatest one.
 */
public class StringProperty extends ValueAttribute {
    private final int minLength;
    private final int maxLength;

    /**
     * @param defaultValue not used by the protocol
     * @param choices      not used by the protocol
     * @param flags        the generator's flags; none is read here
     */
    public StringProperty(final String name, final int id, final Object owner, final String defaultValue,
                          final Object choices, final int minLength, final int maxLength, final int flags) {
        super(name, id, owner);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public void check(final AbstractPreferences type, final CoreNode obj) {
        final String value = type.getField(obj, getId());
        // A null value always passes. Otherwise both bounds are inclusive, so with 1..3 a length
        // of 3 passes, while "abcd" fails with "has 4 characters, not 1..3".
        if (value != null && (value.length() < minLength || value.length() > maxLength)) {
            throw new IllegalArgumentException(getName() + " has " + value.length() + " characters, not "
                    + minLength + ".." + maxLength);
        }
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        // This writes whatever the field holds; nothing calls check first.
        out.writeString(type.getField(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // The string read is stored without a length check.
        type.setField(obj, getId(), in.readString());
    }
}
