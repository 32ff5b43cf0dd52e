/*
 * Clips a timeline item's box to the visible columns and adds it to the output's current path as a
 * plain or rounded rectangle. Filling or stroking is left to the caller.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsOutput;

/**
 * Lays out the boxes of timeline items, which the caller then fills or strokes.
 */
public final class LabelledBoxRenderer {
    private LabelledBoxRenderer() {
    }

    /**
     * Adds to the path the part of the box within the bounds' columns: a plain rectangle, or with
     * its corners rounded by the radius where {@code rounded}. A box that lies wholly outside adds
     * nothing.
     */
    public static void drawBox(final GraphicsOutput g, final DoubleRectangle box, final Bounds bounds,
                               final double radius, final boolean rounded) {
        // Only x is clipped, and y and height pass through unchanged. Example: a box from x 10 to
        // 50 with bounds from 20 to 40 adds a rectangle at 20 with width 20.
        final double left = Math.max(box.getX(), bounds.getLeft());
        final double right = Math.min(box.getMaxX(), bounds.getRight());
        // This covers boxes wholly left or right of the bounds, and boxes whose clipped width is
        // zero.
        if (right <= left) {
            return;
        }
        // The radius is applied to the clipped rectangle, so a box cut at the bounds also gets
        // rounded corners at the cut.
        if (rounded) {
            g.addRoundRect(left, box.getY(), right - left, box.getHeight(), radius);
        } else {
            g.addRect(left, box.getY(), right - left, box.getHeight());
        }
    }
}
