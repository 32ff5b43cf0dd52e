/*
 * Adds no state; the type alone marks a press, and position and button pass on unchanged.
 */
package unnamed;

/**
 * A button of the pointer went down over a widget.
 */
public class PointerPressEvent extends PointerEvent {
    public PointerPressEvent(final double x, final double y, final int button) {
        super(x, y, button);
    }
}
