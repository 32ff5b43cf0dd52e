package com.drarovan.flt.device;

/**
 * What a device names as its type.
 */
public abstract class DeviceTypeRef {
}
