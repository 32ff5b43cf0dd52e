/*
 * Enumeration-valued attribute that serializes its value as that value's index. write looks up the
 * object's value through the type, under this attribute's id, and sends the index as a 32-bit int.
 * read turns a non-negative index back into a value of the enumeration and stores it. No value
 * travels as -1 and reads back as null, so read never stores defaultValue.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * An attribute whose value is one of the values of an enumeration.
 */
public class ModeSetting extends ValueAttribute {
    private final EnumAttributeType enumType;
    private final EnumValue defaultValue;

    /**
     * @param enumType     the enumeration that the values come from
     * @param defaultValue the value of a new object, or null
     * @param flags        the generator's flags; none is read here
     */
    public ModeSetting(final String name, final int id, final Object owner, final EnumAttributeType enumType,
                       final EnumValue defaultValue, final int flags) {
        super(name, id, owner);
        this.enumType = enumType;
        this.defaultValue = defaultValue;
    }

    /** @return the value of a new object, or null. */
    public EnumValue getDefaultValue() {
        return defaultValue;
    }

    /** Writes the value's index in its enumeration, or -1 for none. */
    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        final EnumValue value = type.getEnumValue(obj, getId());
        out.writeInt32(value != null ? value.getIndex() : -1);
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // A value with index 1 is written as 1 and read back as enumType.valueAt(1); any negative
        // index, not only -1, stores null.
        final int index = in.readInt32();
        type.storeValue(obj, getId(), index >= 0 ? enumType.valueAt(index) : null);
    }
}
