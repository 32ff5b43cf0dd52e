package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

import unnamed.DeviceSlot;

/**
 * A device that owns chains of devices ({@link AbstractDeviceChain}).
 */
public abstract class ParentDevice extends DocumentObject implements DeviceSlot {
}
