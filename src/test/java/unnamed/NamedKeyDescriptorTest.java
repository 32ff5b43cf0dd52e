/*
 * Checks NamedKeyDescriptor by setting channel, key, name and colour on one state through
 * attribute ids. Each attribute then writes its value to a little-endian stream and reads it back,
 * in the same order, into a fresh object of the type. It also checks that id 14 reads as 0x362 but
 * refuses a write, and that reading an attribute as a kind it does not hold throws
 * IllegalArgumentException.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class NamedKeyDescriptorTest {
    /**
     * The one shared descriptor; the states it makes are cast to NamedKeyState.
     */
    static final NamedKeyDescriptor TYPE = NamedKeyDescriptor.INSTANCE;

    @Test
    void aNamedKeyTravelsThroughItsAttributesIntoANewObjectOfTheType() throws Exception {
        final NamedKeyState key = (NamedKeyState) TYPE.newObject();
        TYPE.setIntValue(key, TYPE.getChannelParameter().getId(), 9);
        TYPE.setIntValue(key, TYPE.getKeyParameter().getId(), 36);
        TYPE.setStringField(key, TYPE.getNameParameter().getId(), "Kick");
        TYPE.setAttributeValue(key, TYPE.getColorParameter().getId(), ColorValue.of(Color.WHITE));

        // Writing and reading walk this same list, so each attribute reads back the bytes it
        // wrote; any other order would split the stream at the wrong places.
        final List<ValueAttribute> attributes = List.of(TYPE.getChannelParameter(), TYPE.getKeyParameter(),
                TYPE.getNameParameter(), TYPE.getColorParameter());
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The output and the input both use little-endian order; with differing orders, multi-byte
        // values would come back with their bytes reversed.
        final DataOutput out = new DataOutput(bytes, ByteOrder.LITTLE_ENDIAN);
        for (final ValueAttribute attribute : attributes) {
            attribute.write(out, TYPE, key, null);
        }
        final NamedKeyState copy = (NamedKeyState) TYPE.newObject();
        final DataInput in = new DataInput(new ByteArrayInputStream(bytes.toByteArray()), ByteOrder.LITTLE_ENDIAN);
        for (final ValueAttribute attribute : attributes) {
            attribute.read(in, TYPE, copy, null);
        }
        assertEquals(9, copy.getChannel());
        assertEquals(36, copy.getKey());
        assertEquals("Kick", copy.getName());
        // The colour is compared through its wrapped Color, because the copy holds a new
        // ColorValue.
        assertEquals(Color.WHITE, copy.getColor().getValue());
    }

    @Test
    void theTypeIdCanBeReadAndAnAttributeOfNoneOfItsKindsIsRefused() {
        final NamedKeyState key = (NamedKeyState) TYPE.newObject();
        // Id 14 can be read but not set, unlike the attribute ids above.
        assertEquals(0x362, TYPE.getIntValue(key, 14));
        assertThrows(IllegalArgumentException.class, () -> TYPE.setIntValue(key, 14, 1));
        // The key attribute holds an int, so reading it as a string is refused, just as reading
        // the name as a colour is.
        assertThrows(IllegalArgumentException.class, () -> TYPE.getStringValue(key, TYPE.getKeyParameter().getId()));
        assertThrows(IllegalArgumentException.class, () -> TYPE.getColorValue(key, TYPE.getNameParameter().getId()));
    }
}
