/*
 * Builds a minimal Device subclass whose abstract hooks return null or do nothing, and checks that
 * its view accessors return the device itself or Registry.DEFAULT. It also checks that calling
 * initialize leaves isInitialized false.
 */
package com.drarovan.flt.document.core.master.device;

import org.junit.jupiter.api.Test;

import unnamed.DocumentElement;
import unnamed.ElementInfo;
import unnamed.LoadContext;
import unnamed.StateReader;

import static org.junit.jupiter.api.Assertions.*;

class AbstractDevice2Test {

    /**
     * The overrides exist only to make the class concrete; enabled records the last value passed
     * to setEnabled.
     */
    static final class TestDevice extends Device {
        boolean enabled = true;

        @Override
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }

        @Override protected StateReader createStateReader(final ElementInfo info) { return null; }
        @Override protected DocumentElement createElement(final ElementInfo info) { return null; }
        @Override protected void readState(final StateReader reader, final LoadContext context) { }
        @Override protected void syncFromState() { }
        @Override protected <T> T getComponent(final Class<T> type) { return null; }
        @Override protected void updateComponents() { }
        @Override protected Object getMainConnection() { return null; }
        @Override protected Object getSecondaryConnection() { return null; }
    }

    /**
     * The device's views are the registered device itself, not a copy, and its type views are the
     * registry; initializing it does not mark it initialized.
     */
    @Test
    void viewsResolveToTheRegisteredDeviceAndItsType() {
        final TestDevice device = new TestDevice();
        // clone returns the same instance rather than a copy, as do the three view accessors
        // below.
        assertSame(device, device.clone());
        assertSame(device, device.getDeviceBase());
        assertSame(device, device.getLinkable());
        assertSame(device, device.getSlot());
        assertSame(Registry.DEFAULT, device.getComponent());
        assertSame(Registry.DEFAULT, device.getPropertyHolder());
        assertSame(Registry.DEFAULT, device.getContextHolder());

        // initialize is called only to check that it does not set the initialized flag.
        device.initialize();
        assertFalse(device.isInitialized());
    }
}
