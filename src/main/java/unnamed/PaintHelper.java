/*
 * Static drawing routines over a GraphicsOutput; drawCenteredText reuses drawAlignedText, the
 * others stand alone. drawShadow renders the current path into an alpha mask and draws highlights
 * and shadows derived from its edges; the text helpers place text by its measured extents;
 * drawCircle appends a closed polygon approximating a circle.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.BoundsRect;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.SumMode;
import com.drarovan.graphics.TextExtents;

public class PaintHelper {

    /**
     * highlightPaint, shadowPaint and gradient must be non-null; outlinePaint may be null or fully
     * transparent, and then the outline step is skipped.
     */
    public static void drawShadow(GraphicsOutput graphics, Paint highlightPaint, Paint shadowPaint, Gradient gradient,
                                  Paint outlinePaint, int width) {
        assert (Ensure.check(highlightPaint != null));

        assert (Ensure.check(shadowPaint != null));

        assert (Ensure.check(gradient != null));

        BoundsRect bounds = graphics.getCurrentPoint();
        graphics.setStrokeWidth(width);
        DoubleRectangle area = graphics.getClipBounds();
        // For example a clip at x 10, y 20, 100 by 50 becomes 0, 0, 110 by 70, so the mask bitmap
        // is 110 by 70; Math.ceil rounds fractional sizes up so partial pixels are covered.
        area.setWidth(area.getWidth() + area.getX());
        area.setHeight(area.getY() + area.getHeight());
        area.setX(0.0D);
        area.setY(0.0D);
        // Alpha mask covering everything from the origin to the far corner of the clip
        Bitmap mask = graphics.createBitmap((int) Math.ceil(area.getWidth()), (int) Math.ceil(area.getHeight()),
            BitmapFormat.A8);
        GraphicsOutput maskGraphics = mask.getGraphics();
        maskGraphics.setPaint(Paint.BLACK);
        // The mask context is given the state captured from graphics at the start before it
        // strokes in black.
        maskGraphics.apply(bounds);
        maskGraphics.strokePath();
        maskGraphics.flush();
        if (outlinePaint != null && outlinePaint.getOpacity() != 0.0F) {
            graphics.setPaint(outlinePaint);
            graphics.setStrokeWidth(width * 2);
            graphics.endLayer();
        }

        // The captured state is applied again after the mask and outline steps, before the
        // gradient rectangle is added.
        bounds.apply();
        graphics.addRect(area.getX(), area.getY(), area.getWidth(), area.getHeight());
        graphics.setPattern(gradient);
        graphics.drawImage(mask, 0.0D, 0.0D);
        Bitmap edges = graphics.createBitmap((int) Math.ceil(area.getWidth()), (int) Math.ceil(area.getHeight()),
            BitmapFormat.A8);
        // The mask is filtered with each kernel and drawn in the matching paint
        float[][] kernel = new float[][]{{-1.0F, 0.0F}, {0.0F, 1.0F}};
        edges.convolve(mask, kernel, SumMode.SUM, 1, 1, 0.5F);
        graphics.setPaint(highlightPaint);
        graphics.drawImage(edges, 0.0D, 0.0D);
        // The second kernel is the first with every sign reversed, so this pass reverses the sign
        // of the first pass's response and draws it with shadowPaint.
        kernel = new float[][]{{1.0F, 0.0F}, {0.0F, -1.0F}};
        edges.convolve(mask, kernel, SumMode.SUM, 0, 0, 2.0F);
        graphics.setPaint(shadowPaint);
        graphics.drawImage(edges, 0.0D, 0.0D);
        // The mask is kept until here because both convolutions read it.
        edges.dispose();
        mask.dispose();
    }

    /**
     * Alignment factors are fractions of the free space: with rectangle x 10 and width 100, text
     * width 40 and horizontalAlign 0.5, the text box starts at 10 + 0.5 * 60 = 40. Subtracting the
     * bearings shifts the drawing origin so the measured box, not the text origin, lands there; 0
     * puts it at the rectangle's x or y, 1 against the opposite edge.
     */
    public static void drawAlignedText(GraphicsOutput graphics, DoubleRectangle rectangle,
                                       String text, Paint paint, double horizontalAlign, double verticalAlign) {
        TextExtents extents = graphics.measureText(text);
        graphics.drawText(rectangle.getX() + horizontalAlign * (rectangle.getWidth() - extents.getWidth()) - extents.getXBearing(),
            rectangle.getY() + verticalAlign * (rectangle.getHeight() - extents.getHeight()) - extents.getYBearing(),
            text, paint);
    }

    public static void drawCenteredText(GraphicsOutput graphics, DoubleRectangle rectangle, String text,
                                        Paint paint) {
        drawAlignedText(graphics, rectangle, text, paint, 0.5D, 0.5D);
    }

    /**
     * Equivalent to drawAlignedText with a zero-size rectangle at the given point and both factors
     * 0.5: x is centerX - 0.5 * width - xBearing.
     */
    public static void drawTextAt(GraphicsOutput graphics, double centerX, double centerY, String text,
                                  Paint paint) {
        TextExtents extents = graphics.measureText(text);
        graphics.drawText(centerX - 0.5D * extents.getWidth() - extents.getXBearing(),
            centerY - 0.5D * extents.getHeight() - extents.getYBearing(),
            text, paint);
    }

    /**
     * Appends segments + 1 points; the last angle is 2π, so the final point repeats the first and
     * closes the outline. With segments 4 and radius r the points are (cx + r, cy), (cx, cy + r),
     * (cx - r, cy), (cx, cy - r), then (cx + r, cy) again. The transform is reset first, so the
     * points are in untransformed coordinates.
     */
    public static void drawCircle(GraphicsOutput graphics, double centerX, double centerY, double radius,
                                  int segments) {
        assert (Ensure.check(radius >= 0.0D));

        assert (Ensure.check(segments >= 3));

        graphics.resetTransform();

        for (int index = 0; index <= segments; ++index) {
            double angle = 6.283185307179586D * (double) index * (1.0D / (double) segments);
            graphics.lineTo(centerX + Math.cos(angle) * radius, centerY + Math.sin(angle) * radius);
        }

    }

}
