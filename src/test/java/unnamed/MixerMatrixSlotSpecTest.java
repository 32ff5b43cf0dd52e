/*
 * Checks the spec type of mixer matrix slots: it makes slot widgets that point back at it and
 * carries the clip launcher height as a boolean field. The field is also written and read through
 * a little-endian stream. Listener calls count the changes, so a set to an equal value and a read
 * must add none. The second test shows that each boolean field id has its own listeners, and that
 * some ids can be changed only through certain calls.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MixerMatrixSlotSpecTest {

    private static final MixerMatrixSlotSpec TYPE = MixerMatrixSlotSpec.INSTANCE;

    @Test
    void theTypeMakesMixerSlotsAndCarriesTheirClipLauncherHeight() throws IOException {
        // The type is set up, linked and reset before its fields are read.
        TYPE.setup();
        TYPE.link();
        TYPE.reset();
        final BooleanProperty big = TYPE.getClipLauncherParam();
        assertTrue(TYPE.getFields().contains(big));
        assertEquals("core/matrix", TYPE.getGroupName());
        final MixerMatrixSlotWidget slot = (MixerMatrixSlotWidget) TYPE.newObject();
        assertSame(TYPE, slot.getBrowserView());

        final List<Object> told = new ArrayList<>();
        TYPE.applyFieldValue(slot, big.getId(), told::add);
        TYPE.setBooleanFlag(slot, big.getId(), true);
        TYPE.setBooleanFlag(slot, big.getId(), true);
        assertEquals(1, told.size(), "an equal value changes nothing");

        // Writes the flag of the slot set above into memory and reads it into a fresh slot. Both
        // ends use little-endian order, so the value comes back as written.
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutput out = new DataOutput(bytes, ByteOrder.LITTLE_ENDIAN);
        big.write(out, TYPE, slot, null);
        // Flushed so the bytes reach the array before toByteArray reads them.
        out.flush();
        final MixerMatrixSlotWidget copy = (MixerMatrixSlotWidget) TYPE.newObject();
        copy.addClipLauncherBigHeightListener(told::add);
        big.read(new DataInput(new ByteArrayInputStream(bytes.toByteArray()), ByteOrder.LITTLE_ENDIAN), TYPE,
                copy, null);
        assertTrue(copy.isClipLauncherBigHeight());
        assertEquals(1, told.size(), "reading stores without telling");

        // Setting false after true is a change, which brings the count from 1 to 2.
        TYPE.setFieldValue(slot, big.getId(), told::add);
        TYPE.setBooleanFlag(slot, big.getId(), false);
        assertEquals(2, told.size());
    }

    @Test
    void eachFlagTellsItsOwnListenersAndTheInheritedOnesGoThroughTheBase() {
        final MixerMatrixSlotWidget slot = new MixerMatrixSlotWidget();
        final List<Object> flag7624 = new ArrayList<>();
        final List<Object> flag8682 = new ArrayList<>();
        // Each listener is registered under its own field id.
        TYPE.setListenerValue(slot, 7624, flag7624::add);
        TYPE.setListenerValue(slot, 8682, flag8682::add);

        TYPE.setBooleanState(slot, 7624, true);
        assertTrue(TYPE.getBooleanValue(slot, 7624));
        assertEquals(1, flag7624.size());
        assertTrue(flag8682.isEmpty());

        // Flag 7601 is set through setBooleanValue, but setBooleanFlag rejects it.
        TYPE.setBooleanValue(slot, 7601, true);
        assertTrue(slot.isFlag7601());
        assertThrows(IllegalArgumentException.class, () -> TYPE.setBooleanFlag(slot, 7601, false),
                "flag 7601 has no setter");
        // An id the type does not know, here 1, throws on read.
        assertThrows(IllegalArgumentException.class, () -> TYPE.getBooleanValue(slot, 1));
    }
}
