/*
 * Builds and caches, for each radius, shadow and glow masks for frame corners. It first draws a
 * rounded outline mask and a square outline mask, then convolves each with a 2x2 kernel of cosines
 * of four diagonal angles shifted by blurOffset; the glow kernel uses the opposite signs.
 * drawBorder and drawGlow paint the corner cells from these masks through FrameBase, then draw a
 * one-pixel line along each side whose alpha comes from edgeAlpha for that side's angle. The sign
 * of scale decides which sides get shadow and which get glow.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.FrameCorner;
import com.drarovan.base.geom.FrameSide;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.SumMode;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import unnamed.Assertions;
import unnamed.Color;
import unnamed.MathUtil;

class ShadowFrame extends FrameBase {
    private static final Map<Double, ShadowFrame> cache = new HashMap<>();
    /**
     * Angle offset in degrees, subtracted from the angle before taking the cosine in {@link #cosAngle}.
     */
    private final float blurOffset = -20;
    private Bitmap shadowCorners;
    private Bitmap shadowEdges;
    private Bitmap glowCorners;
    private Bitmap glowEdges;

    public static ShadowFrame of(double radius) {
        assert Assertions.check(radius >= 0);
        ShadowFrame shadow = cache.get(radius);
        if (shadow == null) {
            shadow = new ShadowFrame(radius);
            cache.put(radius, shadow);
        }
        return shadow;
    }

    @Override
    protected double getExtent() {
        // Adds one pixel to every cell; for example, radius 4 gives 5-pixel cells and 15x15 masks.
        return 1;
    }

    private ShadowFrame(double radius) {
        super(radius);

        final int size = innerSize() * 3;
        Bitmap cornerMask = new CairoBitmap(size, size, BitmapFormat.A8);
        GraphicsOutput g = cornerMask.graphics();
        g.scale(0);
        g.addRoundRect(0, 0, size, size, radius);
        g.setPaint(Color.WHITE);
        g.strokePath();
        g.verifyState();

        Bitmap edgeMask = new CairoBitmap(size, size, BitmapFormat.A8);
        g = edgeMask.graphics();
        g.scale(0);
        g.addRect(0, 0, size, size);
        g.setPaint(Color.WHITE);
        g.strokePath();
        g.verifyState();

        // With blurOffset at -20, these values come to about {{-0.906, -0.423}, {0.423, 0.906}};
        // for example, -cosAngle(-45) = -cos(-25°).
        final float[][] kernel = {
                {-cosAngle(-45), -cosAngle(45)},
                {-cosAngle(225), -cosAngle(135)}};

        shadowCorners = new CairoBitmap(size, size, BitmapFormat.A8);
        shadowCorners.convolve(cornerMask, kernel, SumMode.SUM, 1, 1, 0.5f);

        shadowEdges = new CairoBitmap(size, size, BitmapFormat.A8);
        shadowEdges.convolve(edgeMask, kernel, SumMode.SUM, 1, 1, 0.5f);

        // Glow (kernel with inverted signs)
        final float[][] glowKernel = {
                {cosAngle(-45), cosAngle(45)},
                {cosAngle(225), cosAngle(135)}};

        glowCorners = new CairoBitmap(size, size, BitmapFormat.A8);
        glowCorners.convolve(cornerMask, glowKernel, SumMode.SUM, 0, 0, 2);

        glowEdges = new CairoBitmap(size, size, BitmapFormat.A8);
        glowEdges.convolve(edgeMask, glowKernel, SumMode.SUM, 0, 0, 2);

        // Only the convolved results are kept, so the outline masks are freed here.
        cornerMask.dispose();
        edgeMask.dispose();
    }

    private float cosAngle(double angle) {
        // Adds 20 degrees before taking the cosine, so angle 0 gives cos(20°) ≈ 0.94.
        return (float) Math.cos(Math.toRadians(angle - blurOffset));
    }

    private float edgeAlpha(float angle, float scale) {
        // With scale 1, top gives 0.94 * 1.414 ≈ 1.33, clamped to 1; left gives cos(-70°) * 1.414
        // ≈ 0.48; right and bottom are negative and clamp to 0. With scale -1 the result flips, so
        // bottom is 1, right is about 0.48, and top and left are 0.
        return MathUtil.clamp(cosAngle(angle) * ((float) Math.sqrt(2)) * scale, 0, 1);
    }

    private void drawEdge(GraphicsOutput g,
                          double x, double y, double w, double h,
                          FrameSide side, float scale, Color color) {
        final DoubleRectangle rect;
        float a = 0;

        int s = innerSize();
        // Scale 0 is also accepted; it leaves a at 0 and later draws with the colour's alpha
        // unchanged.
        assert Assertions.verify(scale == -1 || scale == 0 || scale == 1);

        if (side == FrameSide.LEFT) {
            a = edgeAlpha(-90, scale);
            // Each side line is one pixel thick and runs between the corner cells; it is null when
            // the side is too short, e.g. h = 10 with s = 5 gives no left line.
            rect = h > 2 * s ? new DoubleRectangle(x, y + s, 1, h - 2 * s) : null;
        } else if (side == FrameSide.TOP) {
            a = edgeAlpha(0, scale);
            rect = w > 2 * s ? new DoubleRectangle(x + s, y, w - 2 * s, 1) : null;
        } else if (side == FrameSide.RIGHT) {
            a = edgeAlpha(90, scale);
            rect = h > 2 * s ? new DoubleRectangle(x + w - 1, y + s, 1, h - 2 * s) : null;
        } else if (side == FrameSide.BOTTOM) {
            a = edgeAlpha(180, scale);
            rect = w > 2 * s ? new DoubleRectangle(x + s, y + h - 1, w - 2 * s, 1) : null;
        } else {
            rect = null;
        }

        // Sides whose alpha clamps to 0 are skipped, unless scale is 0, which always draws.
        if ((a > 0 || scale == 0) && rect != null) {
            // Scales only the alpha of the given colour, keeping its RGB.
            g.setPaint(new Color(color.red(), color.green(), color.blue(), color.alpha() * (scale == 0 ? 1f : a)));
            g.addRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
            g.strokePath();
        }
    }

    void drawBorder(GraphicsOutput g,
                    double x, double y, double w, double h,
                    Color borderColor, EnumSet<FrameCorner> cornerPresence) {
        // The border colour is set before the corners are drawn; drawEdge then sets its own
        // per-side paint.
        g.setPaint(borderColor);
        drawCorners(g, shadowCorners, shadowEdges, x, y, w, h, cornerPresence);

        // With scale 1, following the edgeAlpha values, top is drawn at full alpha, left at about
        // 0.48, and right and bottom are skipped.
        drawEdge(g, x, y, w, h, FrameSide.LEFT, 1, borderColor);
        drawEdge(g, x, y, w, h, FrameSide.TOP, 1, borderColor);
        drawEdge(g, x, y, w, h, FrameSide.RIGHT, 1, borderColor);
        drawEdge(g, x, y, w, h, FrameSide.BOTTOM, 1, borderColor);
    }

    void drawGlow(GraphicsOutput g,
                  double x, double y, double w, double h,
                  Color glowColor, EnumSet<FrameCorner> cornerPresence) {
        g.setPaint(glowColor);
        drawCorners(g, glowCorners, glowEdges, x, y, w, h, cornerPresence);

        // With scale -1, bottom is drawn at full alpha, right at about 0.48, and top and left are
        // skipped.
        drawEdge(g, x, y, w, h, FrameSide.LEFT, -1, glowColor);
        drawEdge(g, x, y, w, h, FrameSide.TOP, -1, glowColor);
        drawEdge(g, x, y, w, h, FrameSide.RIGHT, -1, glowColor);
        drawEdge(g, x, y, w, h, FrameSide.BOTTOM, -1, glowColor);
    }
}
