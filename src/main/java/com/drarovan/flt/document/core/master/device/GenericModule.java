package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * The generic module of a plug-in device: the modulation and note processing around the plug-in.
 */
public class GenericModule extends DocumentObject {
}
