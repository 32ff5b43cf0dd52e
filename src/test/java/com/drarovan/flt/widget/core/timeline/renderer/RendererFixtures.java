/*
 * Helpers shared by the renderer tests. Two read pixels straight from a CairoBitmap's buffer, and
 * two small stubs supply a layout that selects nothing and a view of 10 px a beat with notes
 * coloured by their track.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.ramona.core.ValueModel;

import unnamed.CellDescriptor;
import unnamed.ColorMode;
import unnamed.Layout;
import unnamed.ValueSource;

/** What the renderer tests read of a bitmap, and the state they paint with. */
final class RendererFixtures {
    private RendererFixtures() {
    }

    /** @return the pixel at (x, y) as the bitmap holds it: alpha, red, green, blue. */
    static int pixel(final CairoBitmap bitmap, final int x, final int y) {
        // Byte offset of the pixel: y rows of stride bytes, plus x pixels of 4 bytes each. getInt
        // reads the whole 32-bit word.
        return bitmap.pixels().getInt(y * bitmap.stride() + x * 4);
    }

    /** @return the alpha of the pixel at (x, y). */
    static int alpha(final CairoBitmap bitmap, final int x, final int y) {
        // >>> shifts in zeros, so a full alpha reads as 255 instead of a sign-extended negative
        // number.
        return pixel(bitmap, x, y) >>> 24;
    }

    /** Selects and focuses nothing. */
    static final class NoSelection implements Layout {
        @Override public boolean isSelected(final Object item) { return false; }
        @Override public boolean isFocused(final Object item) { return false; }
    }

    /** The model's state: a view of 10 px a beat whose source colours notes by their track. */
    static final class View extends CellDescriptor implements TimelineModel {
        View() {
            // Each call to getColorMode builds a new ValueModel set to ABSOLUTE.
            setSource(new ValueSource() {
                @Override public ValueModel getColorMode() {
                    final ValueModel mode = new ValueModel();
                    mode.setValue(ColorMode.ABSOLUTE);
                    return mode;
                }
            });
        }
        /**
         * timeToX and xToTime are exact inverses, with beat 0 at x 0 and 10 px a beat.
         */
        @Override public double timeToX(final double time) { return time * 10; }
        @Override public double xToTime(final double x) { return x / 10; }
    }
}
