/*
 * A static helper with a private constructor. The scan stops at the first match, so later racks in
 * the list are never seen, and every other element, nulls included, is skipped.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

/**
 * The module racks among the objects of a list.
 */
public final class ModuleRacks {
    private ModuleRacks() {
    }

    /** @return the first module rack of the list, or null where it holds none. */
    public static ModuleRack findRack(final List objects) {
        for (final Object object : objects) {
            if (object instanceof ModuleRack rack) {
                return rack;
            }
        }
        return null;
    }
}
