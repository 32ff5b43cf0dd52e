/*
 * A preferences type registered as render_settings; its private constructor leaves INSTANCE as the
 * only one.
 */
package com.drarovan.flt.prefs;

import unnamed.AbstractPreferences;

/**
 * The type of the render settings, in the engine configuration module ({@link FloatEnginePreferences}).
 */
public final class RenderSettings extends AbstractPreferences {
    public static final RenderSettings INSTANCE = new RenderSettings();

    private RenderSettings() {
        super("render_settings", 0);
    }
}
