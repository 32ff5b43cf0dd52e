/*
 * Checks how ColorFillRenderer shades a white fill, depending on the selection flag and the three
 * lock flags. The check paints a 4 x 4 rectangle and reads the red channel of the pixel at (2, 2).
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.widget.core.timeline.TimelineStyle;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import unnamed.Color;

class ColorFillRendererTest {
    private static final TimelineStyle STYLE = new TimelineStyle() {
        @Override
        public Color getShadowColor() {
            return Color.BLACK;
        }

        @Override
        public Color getSelectionColor() {
            return Color.WHITE;
        }
    };

    /**
     * Fills the whole bitmap through a rectangle path and then reads the red byte of the centre
     * pixel. The byte offset is row 2 times the stride plus 2 pixels of 4 bytes, and >> 16 & 0xff
     * picks red out of the ARGB word.
     */
    private static int red(final boolean selected, final boolean lockStart, final boolean lockEnd,
                           final boolean lockTop) {
        final CairoBitmap bitmap = new CairoBitmap(4, 4);
        final GraphicsOutput g = bitmap.graphics();
        g.addRect(0, 0, 4, 4);
        new ColorFillRenderer(STYLE, Color.GRAY, selected, lockStart, lockEnd, lockTop).paint(g, Color.WHITE);
        return (bitmap.pixels().getInt(2 * bitmap.stride() + 2 * 4) >> 16) & 0xff;
    }

    @Test
    void fillsThePathWithTheShadowThatEachLockedEdgeDeepens() {
        // With no lock, red is about half (128). A locked start halves it again to 64, and adding
        // a locked top brings it to 0. Each value is allowed 1 of rounding.
        assertEquals(128, red(false, false, false, false), 1);
        assertEquals(64, red(false, true, false, false), 1);
        assertEquals(0, red(false, true, false, true), 1);
    }

    @Test
    void aLockedEndBlendsTheStyledColourHalfWithTheShadow() {
        // white turned half to the selection colour stays white; half with the half shadow: 3/4
        assertEquals(191, red(true, false, true, false), 1);
        // The locked end gives the same 191 with or without selection, so selection changes
        // nothing when the fill is white.
        assertEquals(191, red(false, false, true, false), 1);
    }
}
