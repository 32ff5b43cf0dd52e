package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * What a device attaches to the object that holds it.
 */
public class DeviceAttachment extends DocumentObject {
}
