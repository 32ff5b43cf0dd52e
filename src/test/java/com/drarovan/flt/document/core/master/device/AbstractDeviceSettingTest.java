/*
 * Checks SettingNode's defaults and label notifications, how it takes and releases ownership of
 * DeviceTarget instances, and its guards. Target records the key and owner that the setting passes
 * to setOwner, so ownership can be read back directly.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.PropertyKey;
import unnamed.ValueListener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AbstractDeviceSettingTest {

    /**
     * setOwner is the only way the setting's choices become visible to the test; a null owner
     * means the target was let go.
     */
    static class Target extends ObjectRef implements DeviceTarget {
        PropertyKey key;
        ObjectRef owner;

        @Override
        public void setOwner(final PropertyKey key, final ObjectRef owner) {
            this.key = key;
            this.owner = owner;
        }
    }

    /**
     * A device setting starts at its defaults and tells the listeners of its label of each
     * change, with a view of the label; an equal label tells nobody.
     */
    @Test
    void aSettingStartsAtItsDefaultsAndTellsItsLabelsListeners() {
        final SettingNode setting = new SettingNode();
        assertEquals("FX", setting.getLabel());
        assertEquals("", setting.getDescription());
        assertTrue(setting.isEnabled());
        assertFalse(setting.isVisible());
        assertNull(setting.getTarget());
        assertSame(setting, setting.toSettingNode());
        // asPreferences returns the shared DeviceContext instance and not a per-setting object.
        assertSame(DeviceContext.INSTANCE, setting.asPreferences());

        final List<ValueChangeEvent> heard = new ArrayList<>();
        final ValueListener listener = event -> heard.add((ValueChangeEvent) event);
        setting.addLabelListener(listener);
        setting.setLabel("Reverb");
        // Setting the same label a second time fires nothing, so exactly one event is heard.
        setting.setLabel("Reverb");
        assertEquals(1, heard.size());
        // The event's source is a PropertyRef pairing the setting with DeviceContext's label key,
        // and the event carries both the old and the new label.
        assertEquals(new PropertyRef(setting, DeviceContext.INSTANCE.labelKey()), heard.get(0).getSource());
        assertEquals("Reverb", heard.get(0).getNewValue());
        assertEquals("FX", heard.get(0).getOldValue());
    }

    /** A new target is owned under the target key; the one it replaces is let go after. */
    @Test
    void aTargetIsOwnedUntilItIsReplaced() {
        final SettingNode setting = new SettingNode();
        final Target first = new Target();
        final Target second = new Target();
        setting.setTarget(first);
        // Ownership is given under the context's target key, with the setting as owner.
        assertSame(DeviceContext.INSTANCE.targetKey(), first.key);
        assertSame(setting, first.owner);

        setting.setTarget(second);
        // Replacing the target calls the old one's setOwner with a null owner, while the new one
        // is owned by the setting.
        assertNull(first.owner);
        assertSame(setting, second.owner);
        // attachment returns the current target.
        assertSame(second, setting.attachment());
    }

    /** The guards: a target must be a device target, and a disposed setting takes no listeners. */
    @Test
    void theGuardsRefuseOtherTargetsAndListenersAfterDispose() {
        final SettingNode setting = new SettingNode();
        // An Attachment that is not a DeviceTarget is refused with AssertionError.
        assertThrows(AssertionError.class, () -> setting.setTarget(new Attachment() { }));
        setting.dispose();
        // After dispose, adding a visibility listener fails the same way.
        assertThrows(AssertionError.class, () -> setting.addVisibleListener(event -> { }));
    }
}
