/*
 * Spacer in a linear layout: it asks for its least length along the axis, can grow up to its
 * greatest, and is never found by hit tests. The minimum size passes 0 across the axis to toSize,
 * and the maximum passes -1.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

/**
 * Empty room in a linear layout, between a least and a greatest length along its axis.
 */
public class Cell extends Widget {
    private final Orientation orientation;
    private final long lengthMin;
    private final long lengthMax;

    protected Cell(final Orientation orientation, final long lengthMin, final long lengthMax) {
        this.orientation = orientation;
        this.lengthMin = lengthMin;
        this.lengthMax = lengthMax;
    }

    @Override
    protected Extent computePreferredSize() {
        // The preferred size is the least length along the axis and zero across it; for example, a
        // horizontal cell with a least length of 8 prefers 8 by 0.
        return orientation.isHorizontal() ? new Extent(lengthMin, 0) : new Extent(0, lengthMin);
    }

    @Override
    public Size getMinimumSize() {
        return orientation.toSize(lengthMin, 0);
    }

    @Override
    public Size getMaximumSize() {
        return orientation.toSize(lengthMax, -1);
    }

    /** @return the colour of the row that the cell is, that of its background. */
    public Color getColor() {
        // The background colour is resolved against this cell before its value is read.
        return getBackgroundColor().resolveColor(this).getValue();
    }

    @Override
    public boolean isHit(final double x, final double y) {
        // Always false, so a hit test never finds the cell.
        return false;
    }
}
