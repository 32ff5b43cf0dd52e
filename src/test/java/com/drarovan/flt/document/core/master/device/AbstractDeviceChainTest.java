/*
 * Uses an anonymous AbstractDeviceChain with a fixed owner and DeviceChainType.INSTANCE to check
 * voice-count clamping and listener old values. It also checks child ordering and removal, the
 * linkable being the owner, and the rejection of null or repeated children and of changes to the
 * children view.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ValueChangeEvent;

import unnamed.DeviceSlot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AbstractDeviceChainTest {
    /** A device of a chain. */
    static final class Slot extends com.drarovan.flt.document.core.iface.DocumentObject implements DeviceSlot {
    }

    /**
     * Serves both as the chain's owner and as the object expected from getLinkable.
     */
    private final ParentDevice owner = new ParentDevice() {
    };
    private final AbstractDeviceChain chain = new AbstractDeviceChain() {
        @Override
        public ParentDevice getOwner() {
            return owner;
        }

        @Override
        public DeviceChainType getState() {
            return DeviceChainType.INSTANCE;
        }
    };

    /**
     * A chain holds its devices in order and plays them with 1 to 99 voices; its listeners hear
     * each change with the value before it, its owner stands for its device.
     */
    @Test
    void aChainHoldsItsDevicesAndKeepsItsVoicesInRange() {
        final List<Object> heard = new ArrayList<>();
        chain.addNumVoicesListener(event -> heard.add(((ValueChangeEvent) event).getOldValue()));
        // 120 is clamped to 99 and 0 to 1, so the listener hears old values 1, the starting count,
        // and then 99, both as bytes.
        chain.setNumVoices(120);
        chain.setNumVoices(0);
        assertEquals(1, chain.getNumVoices());
        assertEquals(List.of((byte) 1, (byte) 99), heard);

        final Slot first = new Slot();
        final Slot second = new Slot();
        // Inserting first at index 0 and then again at index 0 puts the later child in front,
        // giving first, second.
        chain.addChild(second, 0);
        chain.addChild(first, 0);
        assertEquals(List.of(first, second), chain.getChildren());
        chain.removeChild(first);
        // After first is removed, second moves up to index 0.
        assertSame(second, chain.getChild(0));
        assertSame(owner, chain.getLinkable());
    }

    /** A device that is no device, or one that the chain holds already, cannot go in. */
    @Test
    void aMissingOrRepeatedDeviceCannotGoIn() {
        // A null child throws IllegalArgumentException, while a repeated child fails with
        // AssertionError instead.
        assertThrows(IllegalArgumentException.class, () -> chain.addChild(null, 0));
        final Slot slot = new Slot();
        chain.addChild(slot, 0);
        assertThrows(AssertionError.class, () -> chain.addChild(slot, 1));
        // The children list handed out cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> chain.getChildren().clear());
    }
}
