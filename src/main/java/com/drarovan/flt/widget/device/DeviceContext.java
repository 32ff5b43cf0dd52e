/*
 * Defines a locked descriptor with a single pointer attribute named "device", created per instance
 * with this descriptor as its owner and returned by getAdapter.
 */
package com.drarovan.flt.widget.device;

import unnamed.LockedDescriptor;
import unnamed.PointerProperty;
import unnamed.ValueAttribute;

/**
 * The type of a kind of panel device ({@link unnamed.AbstractPanelDeviceBase}): its attribute
 * {@link #DEVICE}, which holds the device that a panel device is connected to and which its
 * expressions reach under that name. (The settings of devices have
 * {@code master.device.DeviceContext}, the views of step devices {@code unnamed.DeviceContext}.)
 */
public class DeviceContext extends LockedDescriptor {
    public static final String DEVICE = "device";

    private final ValueAttribute adapter = new PointerProperty(DEVICE, 1, this);

    public DeviceContext(final String name, final int id) {
        super(name, id);
    }

    /** @return the attribute of the panel devices that holds their device. */
    public ValueAttribute getAdapter() {
        return adapter;
    }
}
