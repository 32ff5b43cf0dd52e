/*
 * A single-method sink: callers pass one value to write, which may fail with IOException.
 */
package com.drarovan.flt.document.file;

import java.io.IOException;

/**
 * Where a workspace call writes its result.
 */
public interface ExportTarget {
    void write(Object value) throws IOException;
}
