/*
 * Exposes the enum attribute type for plug-in hosting modes as one shared instance named
 * "plugin_hosting_mode". getEnumValues supplies PluginHostingMode.values(), bindEntry passes each
 * entry to its value through setEntry, and asArgumentType wraps the type for action arguments.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.EnumValue;

import unnamed.EnumAttributeType;
import unnamed.EnumArgumentType;
import unnamed.EnumEntry;
import unnamed.PluginHostingMode;

/**
 * The values of how a plug-in is hosted ({@link PluginHostingMode}).
 */
public final class PluginHostingModeType extends EnumAttributeType {
    public static final PluginHostingModeType instance = new PluginHostingModeType();

    private PluginHostingModeType() {
        super("plugin_hosting_mode", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return PluginHostingMode.values();
    }

    @Override
    protected void bindEntry(final EnumEntry entry) {
        ((PluginHostingMode) entry.getEnumValue()).setEntry(entry);
    }

    /** @return the type of action arguments that take one of the values. */
    public EnumArgumentType asArgumentType() {
        // Builds a new wrapper on every call rather than reusing one.
        return new EnumArgumentType(this);
    }
}
