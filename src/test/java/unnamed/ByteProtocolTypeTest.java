/*
 * Tests the byte protocol type: field 39 stores one signed byte, so values wrap around, while
 * field 14 reflects the value's state and cannot be written.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ByteProtocolTypeTest {

    @Test
    void theValueFieldHoldsOneSignedByte() {
        final ByteProtocolType type = ByteProtocolType.INSTANCE;
        final ByteValue value = (ByteValue) type.newObject();
        type.setIntValue(value, 39, 100);
        assertEquals(100, type.getIntValue(value, 39));
        type.setIntValue(value, 39, 200);
        // 200 does not fit in a signed byte and wraps to 200 - 256 = -56.
        assertEquals(-56, type.getIntValue(value, 39));
        assertEquals(value.getState(), type.getIntValue(value, 14));
        // Id 14 can be read but not set.
        assertThrows(IllegalArgumentException.class, () -> type.setIntValue(value, 14, 1));
        // A plain ObjectRef is not a ByteValue, so the cast inside the type fails.
        assertThrows(ClassCastException.class, () -> type.getIntValue(new ObjectRef(), 39));
    }
}
