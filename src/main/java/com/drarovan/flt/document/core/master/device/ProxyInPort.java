package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The input port of a proxy device, an object of {@link ProxyInPortComponent}.
 */
public class ProxyInPort extends ObjectRef {
}
