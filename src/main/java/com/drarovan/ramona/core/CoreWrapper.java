/*
 * Keeps the device contents it is given in a final protected field for subclasses.
 */
package com.drarovan.ramona.core;

import unnamed.DeviceContents;

/**
 * Wraps the contents of a device.
 */
public class CoreWrapper {
    protected final DeviceContents contents;

    public CoreWrapper(final DeviceContents contents) {
        this.contents = contents;
    }
}
