/*
 * Gives only the duration of a placed item, not its start.
 */
package unnamed;

/**
 * An item placed on a timeline, for a span of time.
 */
public interface PlacedItem {
    double getDuration();
}
