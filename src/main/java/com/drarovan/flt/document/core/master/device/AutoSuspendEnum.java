/*
 * Supplies the single enum attribute type "auto_suspend", whose values are the AutoSuspendMode
 * constants.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.EnumValue;

import unnamed.EnumAttributeType;
import unnamed.EnumEntry;
import unnamed.AutoSuspendMode;

/**
 * The values of a plug-in device's auto-suspend setting ({@link AutoSuspendMode}).
 */
public final class AutoSuspendEnum extends EnumAttributeType {
    public static final AutoSuspendEnum instance = new AutoSuspendEnum();

    private AutoSuspendEnum() {
        super("auto_suspend", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return AutoSuspendMode.values();
    }

    /**
     * Hands each entry back to its own AutoSuspendMode constant, so the constant can reach its
     * entry. The cast fails if an entry holds a value of another enum.
     */
    @Override
    protected void bindEntry(final EnumEntry entry) {
        ((AutoSuspendMode) entry.getEnumValue()).setEntry(entry);
    }
}
