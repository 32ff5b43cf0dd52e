/*
 * Tests the Vst2SeparateProcessSetting type. After setup and link it knows the vst_device_id
 * field, makes entries, and routes numeric property ids to the entry's field through its generic
 * accessors. An id it does not answer for raises IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.CoreNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class Vst2SeparateProcessSettingTest {
    /**
     * The shared INSTANCE, which both tests use.
     */
    private final Vst2SeparateProcessSetting type = Vst2SeparateProcessSetting.INSTANCE;

    @Test
    void theTypeCollectsTheDeviceIdAndRoutesItsIdToTheEntry() {
        // setup and link run in this order before the field is looked up.
        type.setup();
        type.link();
        assertNotNull(type.getField("vst_device_id"));

        final Vst2SeparateProcessEntry entry = (Vst2SeparateProcessEntry) type.newObject();
        final List<Object> heard = new ArrayList<>();
        type.addListener(entry, 3402, heard::add);

        // the generic accessors of the type, which the protocol uses, reach the entry's field
        type.setIntValue(entry, 3402, -7);
        assertEquals(-7, type.getIntValue((CoreNode) entry, 3402));
        // setIntValue changes the field without telling the listener.
        assertEquals(0, heard.size());

        type.setRawValue(entry, 3402, 12);
        type.setDefaultValue(entry, 3402, 5);
        assertEquals(5, type.readIntProperty(entry, 3402));
        // One of setRawValue and setDefaultValue reaches the listener, and the property then reads
        // the default, 5.
        assertEquals(1, heard.size(), "only the engine's value is heard");
    }

    @Test
    void anIdThatNoTypeAnswersForIsAnError() {
        final Vst2SeparateProcessEntry entry = new Vst2SeparateProcessEntry();
        assertThrows(IllegalArgumentException.class, () -> type.setIntValue(entry, 99, 1));
        assertThrows(IllegalArgumentException.class, () -> type.getIntValue((CoreNode) entry, 99));
    }
}
