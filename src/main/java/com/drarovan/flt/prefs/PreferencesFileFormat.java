/*
 * Provides the single shared preferences file format, built on the
 * preferences-or-shortcut-mappings base with fixed constructor arguments.
 */
package com.drarovan.flt.prefs;

import unnamed.LegacyConverter;

public class PreferencesFileFormat extends PreferencesOrShortcutMappingsFileFormat {
    private static final PreferencesFileFormat INSTANCE = new PreferencesFileFormat();

    public static PreferencesFileFormat getInstance() {
        return INSTANCE;
    }

    private PreferencesFileFormat() {
        super(1114920807, 2, "UTF8");
    }

    public void addPreferencesFileFormatConverters() {
        // Adds a LegacyConverter each time it is called.
        this.addConverter(new LegacyConverter());
    }
}
