package com.drarovan.flt.document.core.master.device;

/**
 * What a device belongs to.
 */
public interface DeviceOwner {
}
