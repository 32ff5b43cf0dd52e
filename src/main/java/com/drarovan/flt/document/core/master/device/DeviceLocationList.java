package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * The places where a plug-in device found its plug-in before.
 */
public class DeviceLocationList extends DocumentObject {
}
