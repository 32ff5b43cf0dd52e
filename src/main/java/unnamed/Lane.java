package unnamed;

/**
 * A lane of a clip and its items.
 */
public class Lane {
    private final LaneItems laneItems;

    public Lane(final LaneItems laneItems) {
        this.laneItems = laneItems;
    }

    public LaneItems getLaneItems() {
        return laneItems;
    }
}
