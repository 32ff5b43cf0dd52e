/*
 * Checks two rules of a graphics output drawing on a cairo bitmap: the bounds of the clip are
 * rounded outwards to whole pixels, and verifyState may be called only once per output.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GraphicsOutputTest {

    @Test
    void boundsRectHoldsTheWholeClip() {
        final GraphicsOutput g = new CairoBitmap(20, 20).graphics();
        g.addRect(2.5, 3.25, 10, 4);
        g.clip();

        // The clip spans x 2.5 to 12.5 and y 3.25 to 7.25; rounded outwards that is x 2 to 13 and
        // y 3 to 8, so width 11 and height 5.
        assertEquals(new Bounds(2, 3, 11, 5), g.boundsRect());
        g.verifyState();
    }

    @Test
    void verifyStateReleasesTheOutputOnce() {
        final GraphicsOutput g = new CairoBitmap(1, 1).graphics();
        g.verifyState();

        // A second verifyState on the same output fails with AssertionError.
        assertThrows(AssertionError.class, g::verifyState);
    }
}
