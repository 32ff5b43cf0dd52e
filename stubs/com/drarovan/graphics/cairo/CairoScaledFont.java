package com.drarovan.graphics.cairo;

import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.TextExtents;
import com.drarovan.graphics.TextFont;

import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

/**
 * Stand-in for a native cairo scaled font (no cairo here): a {@link CairoFontFace} at one size,
 * measured and turned into outlines with Java2D.
 */
public class CairoScaledFont extends TextFont {
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private final CairoFontFace face;
    private final double size;

    public CairoScaledFont(CairoFontFace face, double size) {
        this.face = face;
        this.size = size;
    }

    CairoFontFace face() {
        return face;
    }

    double size() {
        return size;
    }

    GlyphVector glyphs(String text) {
        return face.atSize(size).createGlyphVector(FRC, text);
    }

    @Override
    public FontExtents getFontExtents() {
        final LineMetrics m = face.atSize(size).getLineMetrics("Xg", FRC);
        return new FontExtents(m.getAscent(), m.getDescent(), m.getAscent() + m.getDescent() + m.getLeading());
    }

    /**
     * The ink box of the text from its start on the baseline; empty text gives an empty box.
     */
    @Override
    public TextExtents getTextExtents(String text) {
        if (text.isEmpty()) {
            return new TextExtents(0, 0, 0, 0);
        }
        final Rectangle2D ink = glyphs(text).getVisualBounds();
        return new TextExtents(
                (float) ink.getX(), (float) ink.getY(), (float) ink.getWidth(), (float) ink.getHeight());
    }

    /**
     * @return how far the text moves the current point.
     */
    double advance(String text) {
        return glyphs(text).getLogicalBounds().getWidth();
    }
}
