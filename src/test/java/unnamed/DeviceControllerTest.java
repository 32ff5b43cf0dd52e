/*
 * Checks the life cycle of a DeviceController built from a record that serves as the DeviceModel.
 * Creating the controller registers one listener with the shared DeviceEngine under the device's
 * id, and dispose removes that listener and leaves the controller uninitialized. A random UUID
 * gives this test an id of its own, so the engine's list for it starts empty.
 */
package unnamed;

import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.device.UuidDeviceId;
import com.drarovan.flt.document.core.master.device.DeviceModel;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class DeviceControllerTest {
    /**
     * The record components carry the DeviceModel getter names, so the record's generated
     * accessors implement the interface without further code.
     */
    record Model(DeviceId getDeviceId, ParameterSet getParameterSet) implements DeviceModel {
    }

    /**
     * The controller of a device registers with the device engine under the device's id,
     * holds the device's parameters, hands out a new handle of that id at each call, and
     * unregisters when it is disposed.
     */
    @Test
    void aControllerIsRegisteredUnderItsDevicesIdUntilDisposed() {
        final DeviceId id = new UuidDeviceId(UUID.randomUUID(), 0);
        final ParameterSet parameters = new ParameterSet() {
        };
        final DeviceController controller = DeviceController.createController(new Model(id, parameters));
        assertEquals(1, DeviceEngine.getInstance().getListeners(id).size());
        assertSame(parameters, controller.getParameters());
        assertEquals(id, controller.getHandle().getDeviceId());
        // Each call builds a new handle, so two handles agree on the device id but are never the
        // same object.
        assertNotSame(controller.getHandle(), controller.getHandle());

        controller.dispose();
        assertTrue(DeviceEngine.getInstance().getListeners(id).isEmpty());
        assertFalse(controller.isInitialized());
    }
}
