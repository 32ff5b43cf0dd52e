/*
 * A single shared preferences type, reached through INSTANCE, with a private constructor so no
 * second instance is made.
 */
package com.drarovan.flt.prefs;

import unnamed.AbstractPreferences;

/**
 * The type of the engine settings, in the engine configuration module ({@link FloatEnginePreferences}).
 */
public final class EngineSettings extends AbstractPreferences {
    /**
     * The one instance, made when the class loads.
     */
    public static final EngineSettings INSTANCE = new EngineSettings();

    private EngineSettings() {
        // The text passed up is the name of this preferences type.
        super("engine_settings", 0);
    }
}
