/*
 * Sends a reference attribute as a 32-bit integer id. write reads the id that the type stores for
 * the object, and read stores the received id back. The reference strength is kept only for
 * callers to query, since write sends only the int.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * An attribute that points at an object, or holds null. The object holds the pointee itself; the
 * protocol knows it by the pointee's id (0 for null), which the set-pointer requests carry.
 */
public class PointerProperty extends ValueAttribute {
    /**
     * The three-argument constructor sets this to STRONG.
     */
    private final ReferenceStrength strength;

    public PointerProperty(final String name, final int id, final Object owner) {
        this(name, id, owner, ReferenceStrength.STRONG);
    }

    /**
     * @param strength whether the object owns the pointee ({@link ReferenceStrength#STRONG}) or
     *        shares it
     */
    public PointerProperty(final String name, final int id, final Object owner, final ReferenceStrength strength) {
        super(name, id, owner);
        this.strength = strength;
    }

    public ReferenceStrength getStrength() {
        return strength;
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        // The id comes from the int slot that the type keeps under this attribute's id; the codec
        // is not used.
        out.writeInt32(type.getIntValue(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // The read id is stored as is, with no check that an object with that id exists.
        type.setIntValue(obj, getId(), in.readInt32());
    }
}
