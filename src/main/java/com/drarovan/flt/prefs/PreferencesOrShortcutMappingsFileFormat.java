/*
 * A serial file format that passes its magic number, version and encoding straight to
 * SerialFileFormat. The protected constructor limits creation to subclasses and to this package.
 */
package com.drarovan.flt.prefs;

import com.drarovan.base.serial.file.SerialFileFormat;

/**
 * The format of the files of preferences and of shortcut mappings.
 */
public class PreferencesOrShortcutMappingsFileFormat extends SerialFileFormat {
    protected PreferencesOrShortcutMappingsFileFormat(final int magicNumber, final int version, final String encoding) {
        super(magicNumber, version, encoding);
    }
}
