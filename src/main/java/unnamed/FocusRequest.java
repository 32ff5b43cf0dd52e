/*
 * Wraps an optional FocusKey. The key is fixed at construction, and null means any widget that
 * takes the focus.
 */
package unnamed;

/**
 * A request for the focus: for the first widget that takes it, or for the widget of a key.
 */
public class FocusRequest {
    private final FocusKey target;

    /** @param target the key of the widget asked for, null for any widget that takes the focus. */
    public FocusRequest(final FocusKey target) {
        this.target = target;
    }

    public FocusKey getTarget() {
        return target;
    }
}
