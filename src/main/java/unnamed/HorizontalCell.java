/*
 * A Cell fixed to horizontal orientation, built only through create with its minimum and maximum
 * length.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Empty room in a horizontal layout.
 */
public final class HorizontalCell extends Cell {
    private HorizontalCell(final long lengthMin, final long lengthMax) {
        super(Orientation.HORIZONTAL, lengthMin, lengthMax);
    }

    /**
     * Declared to return Cell, so callers do not depend on the subclass.
     */
    public static Cell create(final long lengthMin, final long lengthMax) {
        return new HorizontalCell(lengthMin, lengthMax);
    }
}
