/*
 * Turns an input stream into a CairoFontFace, throwing IOException when reading fails.
 */
package com.drarovan.graphics.cairo;

import java.io.IOException;
import java.io.InputStream;

public interface FontFaceLoader {
    CairoFontFace load(InputStream in) throws IOException;
}
