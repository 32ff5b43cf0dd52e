package unnamed;

/**
 * A view of a timeline.
 */
public interface TimelineView {
    /** @return whether the timeline loops */
    boolean hasLoop();

    /** @return the range that the timeline loops over */
    TimeRange getLoopRange();
}
