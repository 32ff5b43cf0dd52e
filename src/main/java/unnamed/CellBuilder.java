/*
 * Horizontal cell of fixed width that paints an optional colour over its whole area. of sets the
 * least and greatest width to the same length and gives the cell a layout weight of zero, so its
 * width stays at that length.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A cell of fixed width in a horizontal layout, filled with a colour: a rule between neighbours.
 */
public class CellBuilder extends Cell {
    private ColorValue content;

    protected CellBuilder(final long length) {
        super(Orientation.HORIZONTAL, length, length);
    }

    /** @return a cell of the width, which takes no share of the layout's spare room. */
    public static CellBuilder of(final long length) {
        final CellBuilder cell = new CellBuilder(length);
        LayoutWeight.set(cell, 0.0f);
        return cell;
    }

    /** Fills the cell with the colour; null leaves it empty. */
    public void setContent(final ColorValue color) {
        content = color;
        // A repaint is requested on every call, even when the colour is unchanged or null.
        repaint();
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        if (content != null) {
            // The colour is read from the ColorValue at draw time, so each paint uses its current
            // value.
            final Color color = content.getValue();
            output.setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
            // The rectangle starts at the cell's own origin and covers its full width and height.
            output.addRect(0L, 0L, getWidth(), getHeight());
            output.fillPath();
        }
    }
}
