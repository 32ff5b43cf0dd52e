package unnamed;

import java.util.List;

/**
 * The items of a lane, in the order of their times.
 */
public class LaneItems {
    private final List<TimelineItem> items;

    public LaneItems(final List<TimelineItem> items) {
        this.items = List.copyOf(items);
    }

    public List<TimelineItem> getItems() {
        return items;
    }
}
