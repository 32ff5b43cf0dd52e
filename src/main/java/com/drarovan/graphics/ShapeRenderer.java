/*
 * Strokes two nested rounded rectangles, one per colour, each set up with width, paint and path
 * before its own stroke.
 */
package com.drarovan.graphics;

import unnamed.Color;

/**
 * Draws frames of shapes.
 */
public final class ShapeRenderer {
    private ShapeRenderer() {
    }

    /**
     * Draws a frame of two lines around the rectangle (x, y, width, height): the outer one in
     * the first colour and, just inside it, one in the second colour, so that the frame shows on
     * light and on dark content alike.
     *
     * @param lineWidth the width of each line
     * @param radius    the radius of the corners
     */
    public static void drawRoundRect(final GraphicsOutput g, final double x, final double y,
            final double lineWidth, final long width, final long height, final Color outer,
            final Color inner, final int radius) {
        // Each path lies half a line width inside its band: with x = 0, width = 100 and lineWidth
        // = 2, the outer path runs from 1 to 99 and the inner from 3 to 97, one line width further
        // in on every side, with its radius cut by lineWidth but never below 0.
        final double half = lineWidth / 2.0;
        g.setStrokeWidth(lineWidth);
        g.setPaint(outer);
        g.addRoundRect(x + half, y + half, width - lineWidth, height - lineWidth, radius);
        g.stroke();
        g.setPaint(inner);
        g.addRoundRect(x + lineWidth + half, y + lineWidth + half, width - 3 * lineWidth,
                height - 3 * lineWidth, Math.max(0, radius - lineWidth));
        g.stroke();
    }
}
