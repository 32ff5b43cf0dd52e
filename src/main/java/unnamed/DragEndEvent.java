/*
 * Marks the end of a drag and passes the release position and button to PointerEvent unchanged.
 */
package unnamed;

/**
 * A drag ends where the button went up. The position is in the space of the widget that got the press.
 */
public class DragEndEvent extends PointerEvent {
    public DragEndEvent(final double x, final double y, final int button) {
        super(x, y, button);
    }
}
