/*
 * Base for handles that carry one device id; subclasses pass it through the protected constructor,
 * and it never changes afterwards.
 */
package com.drarovan.flt.device;

/**
 * What the program holds of a device that the device engine runs: the device's id.
 */
public abstract class DeviceHandle {
    private final DeviceId deviceId;

    protected DeviceHandle(final DeviceId deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceId getDeviceId() {
        return deviceId;
    }
}
