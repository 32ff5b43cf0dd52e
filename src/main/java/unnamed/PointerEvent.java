/*
 * Immutable pointer position and button number in widget coordinates; the press and release events
 * build on it.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * The pointer over a widget, in the widget's space.
 */
public class PointerEvent {
    private final double x;
    private final double y;
    /**
     * Kept as the raw number, not a PointerButton; the constructor's comment gives its values.
     */
    private final int button;

    /**
     * @param button 1 primary, 2 middle, 3 secondary
     */
    public PointerEvent(final double x, final double y, final int button) {
        this.x = x;
        this.y = y;
        this.button = button;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /** @return where the pointer is, in the widget's space. */
    public DoublePoint getPosition() {
        // A new point is built on each call.
        return new DoublePoint(x, y);
    }

    public int getButton() {
        return button;
    }
}
