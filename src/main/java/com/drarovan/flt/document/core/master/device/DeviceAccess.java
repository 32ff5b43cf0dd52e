package com.drarovan.flt.document.core.master.device;

/**
 * The type of a device's object, under the name by which the object's host hands it out.
 */
public interface DeviceAccess {
}
