package com.drarovan.graphics.cairo;

import com.drarovan.graphics.Font;

import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for a native cairo font face (no cairo or FreeType here): it reads a TrueType or
 * OpenType font with Java2D, which then gives the outlines and measures of its glyphs.
 */
public class CairoFontFace extends Font {
    private final java.awt.Font awtFont;

    /**
     * Reads the font from the stream; fits {@link FontFaceLoader} as {@code CairoFontFace::new}.
     */
    public CairoFontFace(InputStream in) throws IOException {
        try {
            awtFont = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, in);
        } catch (FontFormatException e) {
            throw new IOException("not a font: " + e.getMessage(), e);
        }
    }

    CairoFontFace(java.awt.Font awtFont) {
        this.awtFont = awtFont;
    }

    /**
     * @return the face at the given size in pixels.
     */
    java.awt.Font atSize(double size) {
        return awtFont.deriveFont((float) size);
    }
}
