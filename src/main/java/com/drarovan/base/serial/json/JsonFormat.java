/*
 * Supplies readers and writers for JSON serialization, with the codepage handed to MetadataBase.
 * Two shared presets are built once, both with "UTF8": a standard one that indents and sorts keys,
 * and a compact one that does neither. Only createWriter uses the indentation and key-sorting
 * flags; createReader builds a JsonReader without them.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.io.OutputStyle;
import com.drarovan.base.serial.MetadataBase;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.SerialWriter;

import java.io.Reader;
import java.io.Writer;

public class JsonFormat extends MetadataBase {

    private final static JsonFormat standardFormat;
    private final static JsonFormat compactFormat;

    static {
        standardFormat = new JsonFormat("UTF8", true, true);
        compactFormat = new JsonFormat("UTF8", false, false);
    }

    /**
     * Returns the shared indented, sorted-keys instance, the same object on every call.
     */
    public static JsonFormat getDefault() {
        return standardFormat;
    }

    /**
     * The shared format that writes all on one line, keys in the order they were given.
     */
    public static JsonFormat getCompact() {
        return compactFormat;
    }

    private final boolean indented;

    private final boolean sortedKeys;

    public JsonFormat(final String codepage, final boolean indented, final boolean sortedKeys) {
        super(codepage);
        this.indented = indented;
        this.sortedKeys = sortedKeys;
    }

    @Override
    public SerialReader createReader(final Reader reader) {
        return new JsonReader(reader);
    }

    @Override
    public SerialWriter createWriter(final Writer writer) {
        // The output style is always OutputStyle.DEFAULT; only indentation and key order vary
        // between formats.
        return new JsonWriter(writer, OutputStyle.DEFAULT, indented, sortedKeys);
    }
}
