/*
 * Checks how a mixer matrix slot comes into being: create gives a slot that is at once initialized
 * and valid, with weight 0.5, while initialize alone leaves it neither until finishInitialization
 * runs. Its browser view and locked descriptor are the shared MatrixSlotBaseSpec instance, and
 * asWidget hands back a different MixerMatrixSlot.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MixerMatrixSlotTest {

    @Test
    void aCreatedSlotIsInitializedWithHalfTheWeightAndHandsOutItsTypeAndCopies() {
        final MixerMatrixSlot slot = MixerMatrixSlot.create(null, true);
        assertTrue(slot.isInitialized());
        assertTrue(slot.isValid());
        assertEquals(0.5f, slot.getWeight());

        assertSame(MatrixSlotBaseSpec.INSTANCE, slot.getBrowserView());
        assertSame(MatrixSlotBaseSpec.INSTANCE, slot.getLockedDescriptor());
        final Widget copy = slot.asWidget();
        assertInstanceOf(MixerMatrixSlot.class, copy);
        assertNotSame(slot, copy);
    }

    @Test
    void aSlotIsNotInitializedBeforeItsFinishing() {
        final MixerMatrixSlot slot = new MixerMatrixSlot();
        slot.initialize(null, false);
        assertFalse(slot.isInitialized());
        assertFalse(slot.isValid());
        slot.finishInitialization();
        assertTrue(slot.isInitialized());
    }
}
