/*
 * Exposes the enum attribute type for plug-in device states as one shared instance, registered
 * under "plugin_device_state" with 0. getEnumValues supplies PluginDeviceState.values(), and
 * bindEntry passes each entry back to its own value through setEntry.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.EnumValue;

import unnamed.EnumAttributeType;
import unnamed.EnumEntry;
import unnamed.PluginDeviceState;

/**
 * The values of a plug-in device's state ({@link PluginDeviceState}).
 */
public final class PluginDeviceStateEnum extends EnumAttributeType {
    public static final PluginDeviceStateEnum instance = new PluginDeviceStateEnum();

    private PluginDeviceStateEnum() {
        super("plugin_device_state", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return PluginDeviceState.values();
    }

    @Override
    protected void bindEntry(final EnumEntry entry) {
        ((PluginDeviceState) entry.getEnumValue()).setEntry(entry);
    }
}
