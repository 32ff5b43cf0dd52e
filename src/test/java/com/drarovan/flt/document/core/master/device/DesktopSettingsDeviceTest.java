/*
 * Checks the desktop settings device type, which reads and writes a state's values by numeric id.
 * Listeners are attached to ids 17 and 19 through applyFieldValue, then long and colour writes are
 * checked against what the listeners hear and what the getters read back.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ColorValue;
import unnamed.ValueListener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DesktopSettingsDeviceTest {

    /**
     * The desktop settings device sets a state's place and colour by id through its setters,
     * which tell the listeners, and reads them back.
     */
    @Test
    void theDeviceSetsAndReadsTheDesktopsPlaceAndColour() {
        final DesktopSettingsDevice type = DesktopSettingsDevice.INSTANCE;
        final DesktopSettingsState state = (DesktopSettingsState) type.newObject();
        final List<Object> heard = new ArrayList<>();
        final ValueListener listener = event -> heard.add(((ValueChangeEvent) event).getNewValue());
        // Only ids 17 and 19 get the listener, so the write to id 18 below reaches no one, and
        // heard ends up holding just 40 and the colour, in write order.
        type.applyFieldValue(state, 17, listener);
        type.applyFieldValue(state, 19, listener);

        type.writeLong(state, 17, 40L);
        type.applyLong(state, 18, 30L);
        final ColorValue blue = new ColorValue(0f, 0f, 1f, 1f);
        type.writeColor(state, 19, blue);
        assertEquals(List.of(40L, blue), heard);
        assertEquals(40L, type.getLongField(state, 17));
        assertEquals(30L, type.getLongField(state, 18));
        assertSame(blue, type.getColorValue(state, 19));

        // After setFieldValue on id 17 with the same listener, the write of 41 reaches no
        // listener, so heard stays at two entries.
        type.setFieldValue(state, 17, listener);
        type.writeLong(state, 17, 41L);
        assertEquals(2, heard.size());
    }

    /** The colour is none of the long parameters, and id 0 is refused by the guard. */
    @Test
    void theColourIsNoLongAndIdZeroIsRefused() {
        final DesktopSettingsDevice type = DesktopSettingsDevice.INSTANCE;
        final DesktopSettingsState state = (DesktopSettingsState) type.newObject();
        // Id 19 holds a colour, so a long read of it is refused with IllegalArgumentException. Id
        // 0 fails a guard that throws AssertionError instead.
        assertThrows(IllegalArgumentException.class, () -> type.getLongField(state, 19));
        assertThrows(AssertionError.class, () -> type.getLongField(state, 0));
    }
}
