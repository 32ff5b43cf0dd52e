/*
 * Draws shadow, glow and inset frames on a fresh bitmap and checks the alpha of chosen pixels on
 * each edge, inside the area and at the rounded corners. Shadows fall on the top and left, glows
 * on the bottom and right. An inset frame either fills the rounded area, or paints only the parts
 * its rounded corners cut off.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.base.geom.FrameCorner;
import com.drarovan.graphics.GraphicsOutput;
import org.junit.jupiter.api.Test;

import java.util.EnumSet;

import unnamed.Color;

import static com.drarovan.graphics.cairo.CairoBitmapTest.alpha;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Frames of radius 3 around the area (2, 2, 18, 14) of a 22 x 18 bitmap.
 */
class FramesTest {
    /**
     * Every corner is rounded in each call.
     */
    private static final EnumSet<FrameCorner> ALL = EnumSet.allOf(FrameCorner.class);

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty bitmap.
     */
    private final CairoBitmap bitmap = new CairoBitmap(22, 18);
    private final GraphicsOutput g = bitmap.graphics();

    @Test
    void shadowBorderFallsOnTheTopAndLeft() {
        ShadowFrame.of(3).drawBorder(g, 2, 2, 18, 14, Color.BLACK, ALL);

        assertEquals(255, alpha(bitmap, 10, 2), "top");
        // the left side at cos 70° * sqrt 2 of the colour's alpha
        assertEquals(123, alpha(bitmap, 2, 8), 1);
        assertEquals(0, alpha(bitmap, 19, 8), "right");
        assertEquals(0, alpha(bitmap, 10, 15), "bottom");
        assertEquals(0, alpha(bitmap, 10, 8), "inside");
        assertTrue(alpha(bitmap, 3, 3) > 0, "the rounded corner");
        g.verifyState();
    }

    @Test
    void glowFallsOnTheBottomAndRight() {
        // The glow mirrors the shadow, so its full-strength edge is the bottom row, y 15, and its
        // weaker edge is the right column, x 19.
        ShadowFrame.of(3).drawGlow(g, 2, 2, 18, 14, Color.WHITE, ALL);

        assertEquals(255, alpha(bitmap, 10, 15), "bottom");
        assertEquals(123, alpha(bitmap, 19, 8), 1);
        assertEquals(0, alpha(bitmap, 10, 2), "top");
        assertEquals(0, alpha(bitmap, 2, 8), "left");
        // The glow's bottom edge is opaque white in every channel.
        assertEquals(0xFFFFFFFF, CairoBitmapTest.pixel(bitmap, 10, 15));
        g.verifyState();
    }

    @Test
    void insetFrameFillsTheRoundedArea() {
        g.setPaint(Color.BLACK);
        // drawFrame paints with the paint set before it.
        InsetFrame.of(3).drawFrame(g, 2, 2, 18, 14, ALL);

        assertEquals(255, alpha(bitmap, 10, 8));
        assertEquals(255, alpha(bitmap, 3, 3));
        // Only part of the corner pixel lies inside the radius 3 rounding, so it is less than half
        // covered.
        assertTrue(alpha(bitmap, 2, 2) < 128, "the corner is rounded off");
        assertEquals(0, alpha(bitmap, 1, 8));
        assertEquals(0, alpha(bitmap, 20, 8));
        g.verifyState();
    }

    @Test
    void insetDrawsOnlyWhatTheCornersRoundOff() {
        g.setPaint(Color.BLACK);
        // drawInset paints what drawFrame leaves out at the corners, so the corners are set while
        // the edges and the inside stay empty.
        InsetFrame.of(3).drawInset(g, 2, 2, 18, 14, ALL);

        for (int[] corner : new int[][] {{2, 2}, {19, 2}, {2, 15}, {19, 15}}) {
            assertTrue(alpha(bitmap, corner[0], corner[1]) > 128);
        }
        assertEquals(0, alpha(bitmap, 10, 2));
        assertEquals(0, alpha(bitmap, 10, 8));
        assertEquals(0, alpha(bitmap, 3, 3));
        g.verifyState();
    }
}
