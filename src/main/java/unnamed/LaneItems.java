/*
 * Holds a lane's items and its pending item moves as two lists.
 */
package unnamed;

import java.util.List;

/**
 * The items of a lane, in the order of their times.
 */
public class LaneItems implements ItemSource {
    private final List<TimelineItem> items;
    /** The moves of items that are being made and not yet done. */
    private final List<ItemChange> changes;

    public LaneItems(final List<TimelineItem> items) {
        this(items, List.of());
    }

    public LaneItems(final List<TimelineItem> items, final List<ItemChange> changes) {
        // List.copyOf makes unmodifiable copies, so later changes to the caller's lists do not
        // show here, and a null element throws a NullPointerException.
        this.items = List.copyOf(items);
        this.changes = List.copyOf(changes);
    }

    @Override
    public List<TimelineItem> getItems() {
        return items;
    }

    public List<ItemChange> getChanges() {
        return changes;
    }

    public int size() {
        return items.size();
    }
}
