/*
 * Describes GenericModule objects under the type name "generic_module" through one shared
 * instance; getStateClass tells the base class that each object's state is a GenericModule.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractPreferences;

/**
 * The type of {@link GenericModule} objects.
 */
public final class GenericModuleContents extends AbstractPreferences {
    public static final GenericModuleContents instance = new GenericModuleContents();

    private GenericModuleContents() {
        super("generic_module", 0);
    }

    @Override
    public Class getStateClass() {
        return GenericModule.class;
    }
}
