/*
 * A single-method source: read returns one value and may fail with IOException.
 */
package com.drarovan.flt.document.file;

import java.io.IOException;

/**
 * Where a workspace call reads a value that it takes in.
 */
public interface ImportSource {
    Object read() throws IOException;
}
