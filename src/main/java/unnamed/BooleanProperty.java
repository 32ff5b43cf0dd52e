/*
 * Boolean attribute descriptor that stores a default and moves the value between a node and a
 * stream, one boolean each way, through the type's field accessors keyed by this attribute's id.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * A boolean attribute.
 */
public class BooleanProperty extends ValueAttribute {
    private final boolean defaultValue;

    /**
     * @param defaultValue the value of a new object; null for false
     * @param flags        the generator's flags; none is read here
     */
    public BooleanProperty(final String name, final int id, final Object owner, final Boolean defaultValue,
            final int flags) {
        super(name, id, owner);
        // A null default collapses to false, so the stored default is never unset.
        this.defaultValue = defaultValue != null && defaultValue;
    }

    /** @return the value of a new object. */
    public boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
            final MessageCodec codec) throws IOException {
        // Writes exactly one boolean, and read below consumes exactly one, so the two stay
        // symmetric.
        out.writeBoolean(type.getBooleanValue(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
            final MessageCodec codec) throws IOException {
        type.setBooleanField(obj, getId(), in.readBoolean());
    }
}
