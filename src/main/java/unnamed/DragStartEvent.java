/*
 * Marks where a drag begins; DragGesture keeps these coordinates as the origin for every later
 * move.
 */
package unnamed;

/**
 * A drag begins where the button went down. The position is in the space of the widget that got the press.
 */
public class DragStartEvent extends PointerEvent {
    public DragStartEvent(final double x, final double y, final int button) {
        super(x, y, button);
    }
}
