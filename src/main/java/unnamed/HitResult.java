package unnamed;

/**
 * What a press on a widget starts: the widget hands it out from
 * {@link Widget#createInteraction(ToolMode, double, double, MouseEvent)}, and it gets the press,
 * then the moves of the pointer while the button is down, then the release.
 */
public class HitResult {
    /** The button went down. */
    public void onPress(final PointerPressEvent event) {
    }

    /** The drag begins, where the button went down. */
    public void onDragStart(final DragStartEvent event) {
    }

    /** The pointer moved with the button down. */
    public void onDrag(final DragEvent event) {
    }

    /** The drag ends where the button went up. */
    public void onDragEnd(final DragEndEvent event) {
    }

    /** The button went up. */
    public void onRelease(final PointerReleaseEvent event) {
    }

    /** Whether the press is used here, so that the widget itself does not get it. */
    public boolean consumesEvent() {
        return false;
    }

    /** Whether it follows the pointer until the button goes up; such a one also uses the press. */
    public boolean isDragging() {
        return false;
    }
}
