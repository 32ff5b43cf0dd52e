package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;
import java.util.ArrayList;
import java.util.List;

/**
 * The items that the keyed actions of a view apply to: a primary and a secondary item. The items
 * applied to are gathered until the set is finished, which clears them for the next action.
 */
public class ActionSet {
    private TrackItem primary;
    private TrackItem secondary;
    private final List<TrackItem> applied = new ArrayList<>();
    private final List<List<TrackItem>> finished = new ArrayList<>();

    public TrackItem getPrimary() {
        return primary;
    }

    public void setPrimary(final TrackItem item) {
        primary = item;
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

    /** Ends the action: the items that it applied to, in their order, make one entry of its history. */
    public void finish() {
        finished.add(new ArrayList<>(applied));
        applied.clear();
    }

    /** @return the items of each finished action, the oldest first. */
    public List<List<TrackItem>> getFinished() {
        return finished;
    }
}
