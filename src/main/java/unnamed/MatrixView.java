/*
 * Keeps the device view and clip matrix passed at creation and places each track's clip slot panel
 * in itself as a child through add; create only calls the constructor.
 */
package unnamed;

/**
 * Shows the clip matrix of a group in its view.
 */
public class MatrixView extends ViewPart {
    private final DeviceView view;
    private final Object clipMatrix;

    public static MatrixView create(final DeviceView view, final Object clipMatrix) {
        return new MatrixView(view, clipMatrix);
    }

    protected MatrixView(final DeviceView view, final Object clipMatrix) {
        this.view = view;
        this.clipMatrix = clipMatrix;
    }

    /** Holds the clip slots of a track's strip. */
    public void add(final ClipSlotPanel slots) {
        addChild(slots);
    }
}
