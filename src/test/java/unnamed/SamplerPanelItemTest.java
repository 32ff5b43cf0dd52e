/*
 * Checks a panel item type that reads and writes a sampler item's boolean flags and object
 * references by field id. Some of its setters tell the listeners registered through
 * applyFieldValue, while others store the value silently. The listener records each new value it
 * hears, so the list shows which setter calls reached a listener.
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

class SamplerPanelItemTest {

    /**
     * The sampler panel item type sets an item's flags through its setters, which tell the
     * listeners, or stores them as they are, points its references at objects, and reads both
     * back.
     */
    @Test
    void theTypeSetsAndReadsAnItemsFlagsAndReferences() {
        final SamplerPanelItem type = SamplerPanelItem.instance;
        final SamplerItem item = (SamplerItem) type.newObject();
        final List<Object> heard = new ArrayList<>();
        final ValueListener listener = event -> heard.add(((ValueChangeEvent) event).getNewValue());
        // Listeners are attached to three fields; the fourth field set below has none.
        type.applyFieldValue(item, 0x2741, listener);
        type.applyFieldValue(item, 0x26E8, listener);
        type.applyFieldValue(item, 0x1B70, listener);

        type.setBooleanPropertyOnTarget(item, 0x2741, false);
        type.setBooleanFlagOnTarget(item, 0x26E8, false);
        final DeviceSlotObject slot = new DeviceSlotObject();
        type.setReferenceOnTarget(item, 0x1B70, slot);
        final NumericParameterObject start = new NumericParameterObject();
        type.setReferenceValueOnTarget(item, 0x26E2, start);
        // Only the property setter and the reference setter were heard, with false and the slot;
        // the flag setter stored its value without a change event.
        assertEquals(List.of(false, slot), heard);
        assertFalse(type.getBooleanValue(item, 0x2741));
        assertFalse(item.isLoopRelevant());
        assertSame(slot, type.getReferenceFromTarget(item, 0x1B70));
        assertSame(start, type.getReferenceFromTarget(item, 0x26E2));

        type.setFieldValue(item, 0x2741, listener);
        type.setBooleanOnTarget(item, 0x2741, true);
        assertTrue(item.isFrozen());
        // The count stays at two after setFieldValue and setBooleanOnTarget, so this pair of calls
        // reaches no listener even though the item's flag changes.
        assertEquals(2, heard.size());
    }

    /** The apply path holds only the sampler's own flags; the enabled flag is refused there. */
    @Test
    void theEnabledFlagHasNoApplyPath() {
        final SamplerPanelItem type = SamplerPanelItem.instance;
        final SamplerItem item = (SamplerItem) type.newObject();
        type.setBooleanPropertyOnTarget(item, 0x18A5, false);
        assertFalse(type.getBooleanValue(item, 0x18A5));
        // setBooleanOnTarget refuses this id with IllegalArgumentException although the property
        // setter accepted it, and getBooleanValue refuses a reference id the same way.
        assertThrows(IllegalArgumentException.class, () -> type.setBooleanOnTarget(item, 0x18A5, true));
        assertThrows(IllegalArgumentException.class, () -> type.getBooleanValue(item, 0x1B70));
    }
}
