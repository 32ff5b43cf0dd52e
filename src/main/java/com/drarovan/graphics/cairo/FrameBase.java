/*
 * Holds the shared geometry for drawing frame corners from premade mask bitmaps. Each mask is a
 * square three innerSize cells wide, laid out as a 3x3 grid. drawCorner marks an s-by-s square at
 * one corner of the target rectangle and draws the mask shifted so that the matching grid cell
 * lands on that square. drawCorners does this for all four corners, using the first mask for
 * corners in the set and the second mask for the rest. Subclasses enlarge each cell by overriding
 * getExtent.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.base.geom.FrameCorner;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsOutput;

import java.util.EnumSet;

import unnamed.Assertions;

abstract class FrameBase {
    protected final double radius;

    protected FrameBase(double radius) {
        assert Assertions.check(radius >= 0);
        this.radius = radius;
    }

    protected double getExtent() {
        return 0;
    }

    protected final int innerSize() {
        // Rounds up to whole pixels; for example, radius 4.5 with extent 0 gives 5, and
        // ShadowFrame's extent of 1 gives 6.
        return (int) Math.ceil(radius + getExtent());
    }

    protected void drawCorner(GraphicsOutput g,
                              Bitmap cornerMask,
                              double x, double y, double w, double h,
                              FrameCorner corner) {
        final int s = innerSize();
        final double cx;
        final double cy;
        final double sx;
        final double sy;

        // (sx, sy) selects the matching corner cell of the 3x3 mask bitmap
        if (corner == FrameCorner.TOP_LEFT) {
            cx = x;
            cy = y;
            sx = 0;
            sy = 0;
        } else if (corner == FrameCorner.TOP_RIGHT) {
            // For TOP_RIGHT with x = 0, w = 100 and s = 5, cx is 95 and sx is 10, so the image is
            // drawn at 85 and mask columns 10 to 15 cover 95 to 100.
            cx = x + w - s;
            cy = y;
            sx = 2 * s;
            sy = 0;
        } else if (corner == FrameCorner.BOTTOM_LEFT) {
            cx = x;
            cy = y + h - s;
            sx = 0;
            sy = 2 * s;
        } else {
            assert Assertions.check(corner == FrameCorner.BOTTOM_RIGHT);
            cx = x + w - s;
            cy = y + h - s;
            sx = 2 * s;
            sy = 2 * s;
        }

        g.beginPath();
        g.addRect(cx, cy, s, s);
        g.save();
        // Subtracting (sx, sy) places the chosen cell of the mask, rather than its top-left
        // corner, at (cx, cy).
        g.drawImage(cornerMask, cx - sx, cy - sy);
        g.endPath();
    }

    protected void drawCorners(GraphicsOutput g, Bitmap corners, Bitmap edges,
                               double x, double y, double w, double h, EnumSet<FrameCorner> corner) {
        // Corners in the set get the first mask and all others get the second, so leaving a corner
        // out draws it from the edges mask.
        drawCorner(g, corner.contains(FrameCorner.TOP_LEFT) ? corners : edges, x, y, w, h, FrameCorner.TOP_LEFT);
        drawCorner(g, corner.contains(FrameCorner.TOP_RIGHT) ? corners : edges, x, y, w, h, FrameCorner.TOP_RIGHT);
        drawCorner(g, corner.contains(FrameCorner.BOTTOM_LEFT) ? corners : edges, x, y, w, h, FrameCorner.BOTTOM_LEFT);
        drawCorner(g, corner.contains(FrameCorner.BOTTOM_RIGHT) ? corners : edges, x, y, w, h, FrameCorner.BOTTOM_RIGHT);
    }
}
