/*
 * Adds no state to PointerEvent; the subclass alone tells a release from a press.
 */
package unnamed;

/**
 * A button of the pointer went up; it goes to the widget that the press went to.
 */
public class PointerReleaseEvent extends PointerEvent {
    public PointerReleaseEvent(final double x, final double y, final int button) {
        super(x, y, button);
    }
}
