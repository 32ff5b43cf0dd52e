package unnamed;

/**
 * What the timeline's items give out of themselves: the item and its type under the names of
 * their bases.
 */
public interface TimelineItemAccess {
}
