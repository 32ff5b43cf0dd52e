/*
 * Builds and caches, for each radius, three A8 masks three cells wide: a rounded rectangle, a
 * plain rectangle, and an even-odd combination of the two. drawFrame paints the four corner cells
 * through FrameBase and then strokes the straight bands between them. drawInset paints only the
 * combined hole mask at each corner. Instances are made only through of(radius), so the masks for
 * a given radius are built once and then shared.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.base.geom.FrameCorner;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.FillRule;
import com.drarovan.graphics.GraphicsOutput;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import unnamed.Color;

class InsetFrame extends FrameBase {
    /**
     * Keyed by the exact double value, so radii that differ only slightly get separate masks;
     * entries are added but never removed.
     */
    private static final Map<Double, InsetFrame> cache = new HashMap<>();
    private Bitmap corners;
    private Bitmap edges;
    private Bitmap holeMask;

    public static InsetFrame of(double radius) {
        InsetFrame frame = cache.get(radius);
        if (frame == null) {
            frame = new InsetFrame(radius);
            cache.put(radius, frame);
        }
        return frame;
    }

    private InsetFrame(double radius) {
        super(radius);
        // For example, radius 4 gives innerSize 4 and 12x12 masks.
        final int size = innerSize() * 3;

        corners = new CairoBitmap(size, size, BitmapFormat.A8);
        GraphicsOutput g = corners.graphics();
        g.scale(0);
        g.addRoundRect(0, 0, size, size, radius);
        g.setPaint(Color.WHITE);
        g.strokePath();
        g.verifyState();

        edges = new CairoBitmap(size, size, BitmapFormat.A8);
        g = edges.graphics();
        g.scale(0);
        g.addRect(0, 0, size, size);
        g.setPaint(Color.WHITE);
        g.strokePath();
        g.verifyState();

        holeMask = new CairoBitmap(size, size, BitmapFormat.A8);
        g = holeMask.graphics();
        g.scale(0);
        g.addRect(0, 0, size, size);
        g.addRoundRect(0, 0, size, size, radius);
        g.setPaint(Color.WHITE);
        // Under even-odd, the area covered by both the rectangle and the rounded rectangle cancels
        // out, leaving only the corner slivers outside the rounded outline.
        g.setFillRule(FillRule.EVEN_ODD);
        g.strokePath();
        g.verifyState();
    }

    void drawFrame(GraphicsOutput g, double x, double y, double w, double h, EnumSet<FrameCorner> corner) {
        drawCorners(g, corners, edges, x, y, w, h, corner);
        final int s = innerSize();
        // Height left between the top and bottom corner cells; for example, h = 30 and s = 4 give
        // 22, while h <= 8 leaves no middle band.
        final double hH = h - 2 * s;
        if (hH > 0) {
            // This middle band spans the full width, covering both side columns and everything
            // between them.
            g.addRect(x, y + s, w, hH);
            g.strokePath();
        }

        final double hW = w - 2 * s;
        if (hW > 0) {
            // The top and bottom bands are s tall and fill the gap between the corner cells.
            g.addRect(x + s, y, hW, s);
            g.strokePath();

            g.addRect(x + s, y + h - s, hW, s);
            g.strokePath();
        }
    }

    public void drawInset(GraphicsOutput g, double x, double y, double w, double h, EnumSet<FrameCorner> corner) {
        // Passing the hole mask as both masks means every corner uses it, whatever the corner set
        // contains.
        drawCorners(g, holeMask, holeMask, x, y, w, h, corner);
    }


}
