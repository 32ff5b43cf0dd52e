/*
 * Draws a tooltip frame: a soft shadow band around the edges, a background rectangle inset by the
 * padding and, when position is TOP, a triangular pointer at the top centre. create and createFor
 * build an instance by calling initialize and then init, and createFor also attaches it to a child
 * widget. drawCorners paints the shadow as eight gradient-filled rectangles, made of four edge
 * strips and four corner squares.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;
import com.drarovan.graphics.GraphicsOutput;

public class TooltipBorder
    extends TooltipBorderBase
{
    public static TooltipBorder create()
    {
        final TooltipBorder result = new TooltipBorder();
        result.initialize();
        result.init();
        assert Assertions6.isTrue(result.isValid());
        return result;
    }

    public static TooltipBorder createFor(final Widget child)
    {
        final TooltipBorder result = new TooltipBorder();
        result.initialize();
        result.init();
        result.attachTo((AttachTarget) child);
        assert Assertions6.isTrue(result.isValid());
        return result;
    }

    protected TooltipBorder()
    {
    }

    protected final void initialize()
    {
        super.initBase();
        initHook();
        // The padding is the fixed 12 from getPadding, and draw uses the same value, scaled, as
        // the inset of the background.
        setPadding(getPadding());
    }

    private int getPadding()
    {
        return 12;
    }

    @Override
    protected void draw(final GraphicsOutput output)
    {
        final int border = 2;
        // boundary is the scaled padding, and edge adds half of it with a shift; if boundary is
        // 12, edge is 12 + 6 = 18, so the shadow band is wider than the inset.
        final long boundary = scaledPixels(getPadding());
        final long edge = boundary + (boundary >> 1);
        // The shadow is black at 0.12 alpha, and each gradient fades between this colour and a
        // fully transparent one.
        final Paint shadow = Paint.BLACK.withAlpha(0.12f);

        output.beginPath();
        output.translate(scaledPixels(border), scaledPixels(border));
        drawCorners(output, shadow, edge);
        output.endPath();

        output.setPaint2(getStyles().getStyle("Light Tooltip Background").resolveColor(this).getValue());
        // The background is inset by boundary on every side; a 200x100 widget with boundary 12
        // gets a 176x76 rectangle at (12,12).
        output.addRect(boundary, boundary, getWidth() - 2 * boundary, getHeight() - 2 * boundary);
        output.strokePath();

        if (position == FrameSide.TOP)
        {
            // The pointer has its tip at the top centre and a base 2*boundary wide at depth
            // boundary; width 200 and boundary 12 give the points (100,0), (88,12) and (112,12).
            final double left = getWidth() * 0.5;
            output.moveTo(left, 0);
            output.lineTo3(left - boundary, boundary);
            output.lineTo3(left + boundary, boundary);
            output.closePath();
            output.strokePath();
        }
    }

    /**
     * size is the thickness of the shadow band; the edge strips span width - 2*size or height -
     * 2*size, so they meet the corner squares without overlapping, and each gradient is disposed
     * right after its rectangle is stroked.
     */
    private void drawCorners(
        final GraphicsOutput output,
        final Paint shadow,
        final long size)
    {
        final long height = getHeight();
        final long width = getWidth();

        final com.drarovan.graphics.Gradient gradient1 = output.createLinearGradient(0.0, 0.0, 0.0, size);
        // In the top strip the gradient runs from transparent at y=0 to full shadow at y=size, so
        // the shadow fades toward the outer edge.
        gradient1.addStop(0.0, shadow.withAlpha(0.0f));
        gradient1.addStop(1.0, shadow);
        output.addRect(size, 0, width - 2 * size, size);
        output.setPattern(gradient1);
        output.strokePath();
        gradient1.dispose();

        final com.drarovan.graphics.Gradient gradient2 = output.createLinearGradient(0.0, 0.0, size, 0.0);
        gradient2.addStop(0.0, shadow.withAlpha(0.0f));
        gradient2.addStop(1.0, shadow);
        output.addRect(0, size, size, height - 2 * size);
        output.setPattern(gradient2);
        output.strokePath();
        gradient2.dispose();

        final com.drarovan.graphics.Gradient gradient3 =
            output.createLinearGradient(0.0, height - size, 0.0, height);
        // The bottom and right strips list the opaque stop first because their gradients start at
        // the inner edge.
        gradient3.addStop(0.0, shadow);
        gradient3.addStop(1.0, shadow.withAlpha(0.0f));
        output.addRect(size, height - size, width - 2 * size, size);
        output.setPattern(gradient3);
        output.strokePath();
        gradient3.dispose();

        final com.drarovan.graphics.Gradient gradient4 =
            output.createLinearGradient(width - size, 0.0, width, 0.0);
        gradient4.addStop(0.0, shadow);
        gradient4.addStop(1.0, shadow.withAlpha(0.0f));
        output.addRect(width - size, size, size, height - 2 * size);
        output.setPattern(gradient4);
        output.strokePath();
        gradient4.dispose();

        // Each corner gradient is centred on the inner corner of its square, here (size,size) for
        // the top-left.
        final com.drarovan.graphics.Gradient gradient5 =
            output.createRadialGradient(size, size, size, size, size, 0.0);
        gradient5.addStop(0.0, shadow.withAlpha(0.0f));
        gradient5.addStop(1.0, shadow);
        output.addRect(0, 0, size, size);
        output.setPattern(gradient5);
        output.strokePath();
        gradient5.dispose();

        final com.drarovan.graphics.Gradient gradient6 =
            output.createRadialGradient(width - size, size, size, width - size, size, 0.0);
        gradient6.addStop(0.0, shadow.withAlpha(0.0f));
        gradient6.addStop(1.0, shadow);
        output.addRect(width - size, 0, size, size);
        output.setPattern(gradient6);
        output.strokePath();
        gradient6.dispose();

        final com.drarovan.graphics.Gradient gradient7 =
            output.createRadialGradient(size, height - size, size, size, height - size, 0.0);
        gradient7.addStop(0.0, shadow.withAlpha(0.0f));
        gradient7.addStop(1.0, shadow);
        output.addRect(0, height - size, size, size);
        output.setPattern(gradient7);
        output.strokePath();
        gradient7.dispose();

        final com.drarovan.graphics.Gradient gradient8 =
            output.createRadialGradient(
                width - size,
                height - size,
                size,
                width - size,
                height - size,
                0.0);
        gradient8.addStop(0.0, shadow.withAlpha(0.0f));
        gradient8.addStop(1.0, shadow);
        output.addRect(width - size, height - size, size, size);
        output.setPattern(gradient8);
        output.strokePath();
        gradient8.dispose();
    }

    /**
     * Only TOP draws a pointer, and nothing in this class changes position.
     */
    private FrameSide position = FrameSide.TOP;
}
