package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

import unnamed.DeviceLink;

/**
 * The device before a device in a chain, which the device links to.
 */
public class PreviousDevice extends DocumentObject implements DeviceLink {
}
