/*
 * A list attribute that serialises its entries as a count followed by each entry, read and written
 * through the codec with the element type, which may be null.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;
import java.util.List;

/**
 * A list attribute: objects of the element type, or of any type where it has none. The protocol
 * writes each entry whole, with its type's id when the list does not name its type.
 */
public class ListProperty extends ValueAttribute implements ParentRef {
    private final AbstractPreferences elementType;

    /**
     * @param elementType the type of the entries, or null
     * @param strength    how the list holds its entries
     * @param elementName the name of one entry
     * @param flags       the generator's flags; none is read here
     */
    public ListProperty(final String name, final int id, final Object owner, final Object elementType,
                        final ReferenceStrength strength, final String elementName, final int order,
                        final Object defaultValue, final int flags) {
        super(name, id, owner);
        // A null type passes the cast and stays null; any other object must be an
        // AbstractPreferences.
        this.elementType = (AbstractPreferences) elementType;
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        // Writes the size as a 32-bit int, then the entries in list order, so a list of 3 writes 3
        // and then three objects. Each entry must be an ObjectRef.
        final List entries = type.getListField(obj, getId());
        out.writeInt32(entries.size());
        for (final Object entry : entries) {
            codec.writeObject(out, elementType, (ObjectRef) entry);
        }
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException, InvalidRequestException {
        final int size = in.readInt32();
        // Reads the count, then adds each object at its position: a count of 3 adds at 0, 1 and 2.
        // A count of 0 or less adds nothing.
        for (int i = 0; i < size; i++) {
            type.addListElement(obj, getId(), codec.readObject(in, elementType), i);
        }
    }
}
