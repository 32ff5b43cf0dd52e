/*
 * Reports one pointer move during a drag; DragGesture subtracts its stored start point from these
 * coordinates.
 */
package unnamed;

/**
 * The pointer moved with its button down, over the widget that got the press. The position is in the space of the widget that got the press.
 */
public class DragEvent extends PointerEvent {
    public DragEvent(final double x, final double y, final int button) {
        super(x, y, button);
    }
}
