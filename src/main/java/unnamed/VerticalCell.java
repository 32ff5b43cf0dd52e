/*
 * Makes a cell fixed to the vertical orientation with the given minimum and maximum length; create
 * is the only way in.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Empty room in a vertical layout.
 */
public final class VerticalCell extends Cell {
    private VerticalCell(final long lengthMin, final long lengthMax) {
        super(Orientation.VERTICAL, lengthMin, lengthMax);
    }

    public static Cell create(final long lengthMin, final long lengthMax) {
        return new VerticalCell(lengthMin, lengthMax);
    }
}
