/*
 * Subclasses choose the reader and writer classes for a format; callers such as SerialFileFormat
 * open their character streams in the charset named by getCodepage.
 */
package com.drarovan.base.serial;

import java.io.Reader;
import java.io.Writer;

/**
 * A text format for serial documents: it makes the readers and writers of its documents.
 */
public abstract class MetadataBase {
    private final String codepage;

    protected MetadataBase(final String codepage) {
        this.codepage = codepage;
    }

    /**
     * The name of the character set that the format's files are stored in.
     */
    public String getCodepage() {
        return codepage;
    }

    public abstract SerialReader createReader(Reader reader);

    public abstract SerialWriter createWriter(Writer writer);
}
