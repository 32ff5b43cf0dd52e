/*
 * Wraps a graphics output and paints each widget item of a collection onto it, moved to that
 * widget's place.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.graphics.GraphicsOutput;

/**
 * What a timeline paints the content of its view on.
 */
public class PaintSurface {
    private final GraphicsOutput output;

    public PaintSurface(final GraphicsOutput output) {
        this.output = output;
    }

    /** Paints the widgets of the content, placed from the origin, where they meet the clip (null: all). */
    public void drawContent(final ItemCollection content, final Bounds clip, final DoublePoint origin,
                            final double originX, final double originY) {
        // Items that are not widgets are skipped, and a null clip paints every widget.
        for (final Object item : content.getItems()) {
            if (item instanceof Widget widget && (clip == null || clip.intersects(widget.getRectangle()))) {
                output.beginPath();
                // The offset adds both origins and the widget's own position. An origin x of 10,
                // an originX of 5 and a widget at x 20 put the widget at x 35.
                output.translate(originX + origin.getX() + widget.getX(), originY + origin.getY() + widget.getY());
                widget.paint(output);
                output.endPath();
            }
        }
    }
}
