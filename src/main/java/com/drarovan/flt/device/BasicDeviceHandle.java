/*
 * The plain concrete DeviceHandle: it only hands the id to its base.
 */
package com.drarovan.flt.device;

/**
 * A handle of a device by its id alone.
 */
public class BasicDeviceHandle extends DeviceHandle {
    public BasicDeviceHandle(final DeviceId deviceId) {
        super(deviceId);
    }
}
