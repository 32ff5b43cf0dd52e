package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;

/**
 * Writes the relations of devices.
 */
public interface RelationWriter {
    /**
     * Writes a link of the device to what it is connected to.
     */
    void link(DeviceBase device, Object target);
}
