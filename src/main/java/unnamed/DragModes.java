/*
 * Gives the drag axis through a method; horizontal() is the only axis this class offers.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * The axes along which dragging changes a field's value.
 */
public final class DragModes {
    private DragModes() {
    }

    public static Orientation horizontal() {
        return Orientation.HORIZONTAL;
    }
}
