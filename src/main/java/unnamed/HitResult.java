/*
 * Runs one pointer gesture from press to release. onPress turns the button into a MouseEvent for
 * onBegin, and the drag callbacks follow. onRelease triggers the action if it is still pending,
 * then ends it. The done flag lets onEnd run once, whether a subclass ends the action early or
 * waits for the release. Every other method is an empty hook or a default answer for subclasses to
 * override.
 */
package unnamed;

/**
 * What a press on a widget starts: the widget hands it out from
 * {@link Widget#createInteraction(ToolMode, double, double, MouseEvent)}, and it gets the press,
 * then the moves of the pointer while the button is down, then the release.
 */
public class HitResult {
    /**
     * Set once by done() and never cleared, so one object serves a single gesture.
     */
    private boolean done;

    /** The button went down: the action begins. */
    public void onPress(final PointerPressEvent event) {
        onBegin(MouseEvent.forButton(event.getButton()));
    }

    /** The action begins with the press of the button. */
    protected void onBegin(final MouseEvent event) {
    }

    /** The button went up where the action was not done yet: it does its work. */
    public void onTrigger(final MenuBuilder menu) {
    }

    /** The action ends: once, when it is done. */
    protected void onEnd() {
    }

    /** Ends the action; it is done at the latest when the button goes up. */
    public void done() {
        // The guard makes repeated calls harmless: only the first one reaches onEnd.
        if (!done) {
            done = true;
            onEnd();
        }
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

    /** The button went up: an action that is not done yet is triggered, then done. */
    public void onRelease(final PointerReleaseEvent event) {
        // A subclass that called done() during the drag skips the trigger. The MenuBuilder passed
        // in is new, and nothing here keeps it after the call.
        if (!done) {
            onTrigger(new MenuBuilder());
        }
        // Runs even after an earlier done(), where it does nothing, so every release leaves the
        // result finished.
        done();
    }

    /** Whether the press is used here, so that the widget itself does not get it. */
    public boolean consumesEvent() {
        // False by default, so the widget still gets the press unless a subclass answers
        // otherwise.
        return false;
    }

    /** Whether it follows the pointer until the button goes up; such a one also uses the press. */
    public boolean isDragging() {
        return false;
    }

    /** Adds what was hit's entries to the context menu that opens on it. */
    public void buildMenu(final MenuBuilder builder) {
    }

    /** @return the tooltip of what was hit, or null. */
    public String getTooltip(final double x, final double y, final MouseEvent event) {
        return null;
    }

    /** @return the pointer's shape over what was hit, or null to keep the widget's. */
    public com.drarovan.windowing_system.Cursor getCursor(final double x, final double y, final MouseEvent event) {
        return null;
    }
}
