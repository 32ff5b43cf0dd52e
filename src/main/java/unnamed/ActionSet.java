package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;
import java.util.ArrayList;
import java.util.List;

/**
 * The items that the keyed actions of a view apply to: a primary and a secondary item. The items
 * applied to are gathered until the set is finished, which clears them for the next action.
 */
public class ActionSet {
    private TrackItem secondary;
    private final List<TrackItem> applied = new ArrayList<>();

    /** @return the primary item: none is ever set, so null. */
    public TrackItem getPrimary() {
        return null;
    }

    public TrackItem getSecondary() {
        return secondary;
    }

    public void setSecondary(final TrackItem item) {
        secondary = item;
    }

    /** The action applies to the item. */
    public void apply(final TrackItem item) {
        applied.add(item);
    }

    /** Ends the action: the items that it applied to are cleared for the next action. */
    public void finish() {
        applied.clear();
    }
}
