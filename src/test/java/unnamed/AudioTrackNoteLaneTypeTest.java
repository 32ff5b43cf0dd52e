/*
 * Tests how the note-lane type reaches a lane's attributes by numeric id. Some calls go through
 * the lane's setters and notify listeners registered with applyFieldValue. Other calls store the
 * value directly without notifying anyone. Ids that the type lacks, or that have no path of the
 * requested kind, raise IllegalArgumentException.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AudioTrackNoteLaneTypeTest {

    /**
     * The lane type sets a lane's attributes by id through the lane's setters, which tell
     * their listeners, or stores them as they are, and reads them back.
     */
    @Test
    void theTypeSetsAndReadsALanesAttributesById() {
        final AudioTrackNoteLaneType type = AudioTrackNoteLaneType.INSTANCE;
        final AudioTrackNoteLane lane = (AudioTrackNoteLane) type.newObject();
        final List<Object> heard = new ArrayList<>();
        final ValueListener listener = event -> heard.add(((ValueChangeEvent) event).getNewValue());
        // The same listener is registered for the three ids, so every notified change lands in
        // heard in call order.
        type.applyFieldValue(lane, 6561, listener);
        type.applyFieldValue(lane, 6563, listener);
        type.applyFieldValue(lane, 6565, listener);

        // The object model's entry (CoreNode) goes through the lane's setter.
        type.setBooleanProperty((CoreNode) lane, 6561, true);
        type.applyStringField(lane, 6565, "Notes");
        type.setStringField(lane, 6563, "lane 1");
        // Only the boolean 6561 and the string 6565 were heard; setStringField stored "lane 1"
        // under 6563 without telling the listener.
        assertEquals(List.of(true, "Notes"), heard);
        assertTrue(type.getBooleanValue(lane, 6561));
        assertEquals("Notes", type.getField(lane, 6565));
        assertEquals("lane 1", lane.getName());

        // After setFieldValue with the same listener on 6565, the next change of 6565 is not
        // heard, so heard stays at two entries.
        type.setFieldValue(lane, 6565, listener);
        type.applyStringField(lane, 6565, "Other");
        assertEquals(2, heard.size());
    }

    /** An id that the lane type does not hold, or holds under no such path, is refused. */
    @Test
    void idsWithoutAPathAreRefused() {
        final AudioTrackNoteLaneType type = AudioTrackNoteLaneType.INSTANCE;
        final AudioTrackNoteLane lane = (AudioTrackNoteLane) type.newObject();
        // Only the name has an update path; display_name falls through to the base.
        type.assignStringField(lane, 6563, "updated");
        assertEquals("updated", lane.getName());
        // 6565 has no update path for assignStringField, so the call is refused.
        assertThrows(IllegalArgumentException.class, () -> type.assignStringField(lane, 6565, "x"));
        // 6563 holds a string, so reading it as a boolean fails.
        assertThrows(IllegalArgumentException.class, () -> type.getBooleanValue(lane, 6563));
        // Id 17 is not held by the type at all.
        assertThrows(IllegalArgumentException.class, () -> type.applyFieldValue(lane, 17, event -> { }));
    }
}
