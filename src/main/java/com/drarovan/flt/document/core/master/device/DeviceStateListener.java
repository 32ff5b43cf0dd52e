/*
 * Callbacks that receive a device state when it changes, when it is renamed (with the new name)
 * and when it is reset.
 */
package com.drarovan.flt.document.core.master.device;

public interface DeviceStateListener {
    public void onStateChanged(DeviceState state);

    public void onNamedChanged(DeviceState state, String name);

    public void onReset(DeviceState state);
}
