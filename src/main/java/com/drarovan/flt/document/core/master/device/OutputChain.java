package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * The chains that a device's outputs go through.
 */
public class OutputChain extends DocumentObject {
}
