/*
 * An abstract device that is also a DeviceSlot; subclasses decide how enabling works.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceSlot;

/**
 * A device of a track's chain, which can be switched off.
 */
public abstract class Device extends AbstractDevice2 implements DeviceSlot {
    public abstract void setEnabled(boolean enabled);
}
