/*
 * Exposes only a device's type reference, the part used for comparison.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.DeviceTypeRef;

/**
 * A device as another device compares itself with it.
 */
public interface DeviceReference {
    DeviceTypeRef getType();
}
