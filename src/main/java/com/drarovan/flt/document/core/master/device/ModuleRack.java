/*
 * addModule inserts at the list's current size, which is the position after the last module. The
 * module must also be an ObjectRef, or the cast throws ClassCastException.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A rack of modules: it holds module devices in its list {@link #MODULES}, in their order.
 */
public class ModuleRack extends ObjectRef {
    public static final String MODULES = "modules";

    public List<ObjectRef> getModules() {
        return getItemList(MODULES);
    }

    /** The rack holds the module after the others. */
    public void addModule(final ModuleDevice module) {
        insertItemAt(MODULES, getModules().size(), (ObjectRef) module);
    }
}
