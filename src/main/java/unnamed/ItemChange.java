/*
 * Immutable record of a timeline item with the position and value it is to take; it only holds
 * them and applies nothing.
 */
package unnamed;

/**
 * A pending move of a lane item: the position and value it is to get.
 */
public class ItemChange {
    private final TimelineItem item;
    private final double position;
    private final double value;

    public ItemChange(final TimelineItem item, final double position, final double value) {
        this.item = item;
        this.position = position;
        this.value = value;
    }

    public TimelineItem getItem() {
        return item;
    }

    public double getPosition() {
        return position;
    }

    public double getValue() {
        return value;
    }
}
