/*
 * Widget that prefers a fixed height and fills its whole area with the palette's "Panel border"
 * colour.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A band across a strip panel, painted in the colour of the panels' borders.
 */
public class BorderWidget extends Widget {
    private final long thickness;

    /** @return a band of the units of the unit size thick. */
    public static BorderWidget create(final long units, final long unitSize) {
        // The thickness is the number of units times the unit size; for example, 2 units of 4 give
        // 8.
        final BorderWidget border = new BorderWidget(units * unitSize);
        border.initWidget();
        return border;
    }

    protected BorderWidget(final long thickness) {
        this.thickness = thickness;
    }

    @Override
    protected Extent computePreferredSize() {
        // Prefers a width of 0; only the height is fixed.
        return new Extent(0, thickness);
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        // The colour is resolved on every draw, so a palette change shows on the next repaint.
        output.setPaint2(getPalette().getColor("Panel border").resolveColor(this).getValue());
        output.addRect(0, 0, getWidth(), getHeight());
        output.fillPath();
    }
}
