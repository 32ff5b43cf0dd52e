/*
 * Wraps one event view, given at construction and never replaced.
 */
package unnamed;

/**
 * An item of a track, as the view of its event.
 */
public class TrackItem {
    private final EventView view;

    public TrackItem(final EventView view) {
        this.view = view;
    }

    /** @return the view of the item's event, or null. */
    public EventView getView() {
        return view;
    }
}
