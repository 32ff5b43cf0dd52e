/*
 * Reads the device list of one owner object.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The chain of a track's devices: the list {@link DocumentTrack#DEVICES} of the track's object.
 */
public class DeviceChain {
    private final ObjectRef owner;

    public DeviceChain(final ObjectRef owner) {
        this.owner = owner;
    }

    public DeviceList getDevices() {
        // A new DeviceList view is made on every call; none is cached.
        return new DeviceList(owner);
    }
}
