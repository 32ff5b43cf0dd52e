/*
 * Checks that a device made by its factory is valid and copies its data into an attribute. It also
 * checks that validity needs both finishCreation and both the input and output ports.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DelayCompensationDeviceTest {

    /** A box whose ports lack the output. */
    static class InputOnly extends DelayCompensationDevice {
        @Override
        protected void createPorts() {
            // Only the input port is set, so the box stays invalid even after finishing.
            setInputPort(PortSpec.input("In"));
        }
    }

    @Test
    void aMadeDeviceIsValidAndKeepsItsDataAsAnAttribute() {
        final DelayCompensationDevice device = DelayCompensationDevice.create();
        assertTrue(device.isValid());
        assertEquals(0, device.getData());

        device.setData(128);
        assertEquals(128, device.getData());
        // setData stores the value also as the DATA attribute.
        assertEquals(128, device.getAttribute(DeviceBox.DATA));
    }

    @Test
    void aBoxIsValidOnlyOnceFinishedAndWithBothPorts() {
        final InputOnly box = new InputOnly();
        box.initialize();
        box.finishCreation();
        assertFalse(box.isValid());

        final DelayCompensationDevice unfinished = new DelayCompensationDevice();
        unfinished.initialize();
        // Initialized but not yet finished, the box is not valid.
        assertFalse(unfinished.isValid());
        unfinished.finishCreation();
        assertTrue(unfinished.isValid());
    }
}
