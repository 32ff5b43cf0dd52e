/*
 * Tracks the current and previous selection of a followed TrackHandle through a listener on its
 * settings. It also collects the items that an action touches. finish selects the last of those
 * items in the handle, which in turn updates primary and secondary through the same listener, and
 * then empties the list. follow must be called before finish can select anything.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;
import java.util.ArrayList;
import java.util.List;

/**
 * The items that the keyed actions of a view apply to: a primary and a secondary item. The set
 * follows the handle of the track item that the editors show: the item selected there is the
 * primary item, the one selected before it the secondary. The items applied to are gathered until
 * the set is finished: then the editors show the last of them, and the set is cleared for the next
 * action.
 */
public class ActionSet {
    private TrackItem primary;
    private TrackItem secondary;
    private final List<TrackItem> applied = new ArrayList<>();
    private TrackHandle handle;

    /** The set follows the selection of the handle from now on. */
    public void follow(final TrackHandle trackHandle) {
        handle = trackHandle;
        // Takes the current selection as primary right away; secondary keeps whatever value it had
        // before.
        primary = handle.getSelected();
        handle.getSettings().addListener((ValueListener) event -> {
            // Compares by identity, so a settings change that leaves the same item selected does
            // not shift primary into secondary.
            if (handle.getSelected() != primary) {
                secondary = primary;
                primary = handle.getSelected();
            }
        });
    }

    /** @return the item selected in the handle that the set follows, or null. */
    public TrackItem getPrimary() {
        return primary;
    }

    /** @return the item selected before the primary one, or null. */
    public TrackItem getSecondary() {
        return secondary;
    }

    public void setSecondary(final TrackItem item) {
        secondary = item;
    }

    /** The action applies to the item. */
    public void apply(final TrackItem item) {
        // Duplicates are kept; only the last item added matters to finish.
        applied.add(item);
    }

    /** Ends the action: the editors show the last item that it applied to; the items are cleared. */
    public void finish() {
        if (handle != null && !applied.isEmpty()) {
            // Selecting the item fires the listener, so after this call primary is that item and
            // secondary is the item that was primary before.
            handle.select(applied.get(applied.size() - 1));
        }
        // The list is cleared even when no handle is followed, so applied items never carry over
        // into the next action.
        applied.clear();
    }
}
