/*
 * Immutable pair of offsets that DragGesture builds for each move; a positive deltaX means the
 * pointer moved toward larger x.
 */
package unnamed;

/**
 * Where a drag is: how far the pointer moved from where it was pressed, in pixels.
 */
public final class DragState {
    private final double deltaX;
    private final double deltaY;

    public DragState(final double deltaX, final double deltaY) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public double getDeltaX() {
        return deltaX;
    }

    public double getDeltaY() {
        return deltaY;
    }
}
