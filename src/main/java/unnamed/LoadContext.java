/*
 * Bundles the device, the source document and a created flag for one load of device state. All are
 * final and set only by the constructor.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;

/**
 * What a device's state is loaded in: the device, the document that it is read from and whether the
 * state is a new one.
 */
public class LoadContext {
    private final DeviceBase device;
    private final Object document;
    private final boolean created;

    public LoadContext(final DeviceBase device, final Object document, final boolean created) {
        this.device = device;
        this.document = document;
        this.created = created;
    }
}
