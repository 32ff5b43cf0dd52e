/*
 * Paints a swatch as a rectangle that rounds only the listed corners by RADIUS. fill uses whatever
 * paint the caller set beforehand, while paint picks its border colour by hover state and strokes
 * a one-pixel outline.
 */
package unnamed;

import com.drarovan.base.geom.FrameCorner;
import com.drarovan.graphics.GraphicsOutput;

import java.util.EnumSet;

/**
 * Paints the shape of a colour swatch: a rectangle whose given corners are rounded.
 */
public class ShapePainter {
    private static final double RADIUS = 3.0;
    private static final Color BORDER = new Color(0f, 0f, 0f, 0.5f);
    private static final Color HOVERED_BORDER = new Color(1f, 1f, 1f, 0.6f);

    /** Fills the shape with the current paint. */
    public void fill(final GraphicsOutput g, final double x, final double y, final double width,
            final double height, final EnumSet<FrameCorner> corners) {
        g.addRoundRect(x, y, width, height, RADIUS, corners);
        g.fillPath();
    }

    /** Draws the outline of the shape, lighter while the pointer is over the swatch. */
    public void paint(final GraphicsOutput g, final Widget swatch, final double x, final double y,
            final double width, final double height, final EnumSet<FrameCorner> corners) {
        g.setPaint(swatch.isHovered() ? HOVERED_BORDER : BORDER);
        // Inset by half a pixel and shrunk by one so the 1-pixel stroke lies inside the box: x=10
        // and width=20 give a path from 10.5 to 29.5, inked from 10 to 30.
        g.addRoundRect(x + 0.5, y + 0.5, width - 1.0, height - 1.0, RADIUS, corners);
        g.setStrokeWidth(1.0);
        g.stroke();
    }
}
