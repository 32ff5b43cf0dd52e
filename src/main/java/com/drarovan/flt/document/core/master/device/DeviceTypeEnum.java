/*
 * Presents the PluginDeviceType constants as the values of one enum attribute type named
 * "device_type", built once as the shared instance; each entry the base class makes is handed back
 * to its constant through bindEntry.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.EnumValue;

import unnamed.EnumAttributeType;
import unnamed.EnumEntry;

/**
 * The values of a plug-in device's type ({@link PluginDeviceType}).
 */
public final class DeviceTypeEnum extends EnumAttributeType {
    public static final DeviceTypeEnum instance = new DeviceTypeEnum();

    private DeviceTypeEnum() {
        super("device_type", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return PluginDeviceType.values();
    }

    @Override
    protected void bindEntry(final EnumEntry entry) {
        ((PluginDeviceType) entry.getEnumValue()).setEntry(entry);
    }
}
