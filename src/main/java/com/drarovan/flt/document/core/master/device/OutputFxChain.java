package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * The chain of effects after a device's output.
 */
public class OutputFxChain extends DocumentObject {
}
