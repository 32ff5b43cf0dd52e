/*
 * Provides the one shared type named "plugin_program", whose state objects are PluginProgram
 * instances, as getStateClass reports.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractPreferences;

/**
 * The type of {@link PluginProgram} objects.
 */
public final class ProgramContents extends AbstractPreferences {
    public static final ProgramContents instance = new ProgramContents();

    private ProgramContents() {
        super("plugin_program", 0);
    }

    @Override
    public Class getStateClass() {
        return PluginProgram.class;
    }
}
