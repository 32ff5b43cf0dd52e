package com.drarovan.flt.device;

import com.drarovan.ramona.core.ObjectRef;

/**
 * What a device names as its type.
 */
public abstract class DeviceTypeRef extends ObjectRef {
}
