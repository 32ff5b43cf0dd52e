/*
 * Provides the shared device type, registered as "device", with a lookup that resolves a device to
 * the device it stands for.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;
import unnamed.ContextView;

/**
 * The type of devices, through which a device resolves the device that it stands for.
 */
public class Registry extends DeviceComponent implements ContextView, ContextHolder {
    public static final Registry DEFAULT = new Registry();

    private Registry() {
        super("device", 0);
    }

    /**
     * @return the device that the given one stands for: no device stands in for another, so it
     *         is the device itself.
     */
    public Device lookup(final Device device) {
        // Always returns the argument itself, null included.
        return device;
    }
}
