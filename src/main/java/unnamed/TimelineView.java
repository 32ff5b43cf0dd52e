package unnamed;

/**
 * A view of a timeline.
 */
public interface TimelineView {
}
