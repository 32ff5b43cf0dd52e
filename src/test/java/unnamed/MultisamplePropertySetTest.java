/*
 * Checks the zone group property set, which reads and writes a group's fields by numeric id.
 * applyFieldValue attaches a listener to an id; applyStringField notifies it, while
 * setAttributeValue, setBooleanField and assignStringField store their values without telling it.
 * An id without an apply path, or a node that is not an element, is refused with
 * IllegalArgumentException.
 */
package unnamed;

import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MultisamplePropertySetTest {

    /**
     * The zone group properties set a group's title, colour and flag by id, applied (the
     * listeners hear it) or stored as they are, and read them back.
     */
    @Test
    void thePropertiesSetAndReadAZoneGroupById() {
        final MultisamplePropertySet type = MultisamplePropertySet.INSTANCE;
        final ZoneGroupTarget group = (ZoneGroupTarget) type.newObject();
        final List<Object> heard = new ArrayList<>();
        final ValueListener listener = event -> heard.add(((ValueChangeEvent) event).getNewValue());
        // Listens on ids 9767 and 9768 alike; every value the listener hears is collected in
        // heard.
        type.applyFieldValue(group, 9767, listener);
        type.applyFieldValue(group, 9768, listener);

        type.applyStringField(group, 9767, "Drums");
        final ColorValue red = new ColorValue(1f, 0f, 0f, 1f);
        type.setAttributeValue(group, 9768, red);
        type.setBooleanField(group, 9769, true);
        // Only the applyStringField write was heard; the colour and flag writes stored their
        // values silently.
        assertEquals(List.of("Drums"), heard);
        assertEquals("Drums", type.getField(group, 9767));
        assertSame(red, type.getColorValue(group, 9768));
        assertTrue(type.getBooleanValue(group, 9769));

        // After this call the updateTitle below is not heard, but updateColor still reaches the
        // listener, which makes heard "Drums" followed by MIXED.
        type.setFieldValue(group, 9767, listener);
        group.updateTitle("Keys");
        group.updateColor(ColorValue.MIXED);
        assertEquals(List.of("Drums", ColorValue.MIXED), heard);
        assertFalse(type.isPersistent());
    }

    /** The key has no apply path, and a node that is no element has no properties. */
    @Test
    void idsWithoutAPathAndOtherNodesAreRefused() {
        final MultisamplePropertySet type = MultisamplePropertySet.INSTANCE;
        final ZoneGroupTarget group = (ZoneGroupTarget) type.newObject();
        // Assigning to id 3834 works and reads back, even though applying to the same id throws.
        type.assignStringField(group, 3834, "C3");
        assertEquals("C3", type.getField(group, 3834));
        assertThrows(IllegalArgumentException.class, () -> type.applyStringField(group, 3834, "D3"));
        // AudioTrackNoteLane is not an element of this set, so even a known id is refused for it.
        assertThrows(IllegalArgumentException.class, () -> type.getField(new AudioTrackNoteLane(), 9767));
    }
}
