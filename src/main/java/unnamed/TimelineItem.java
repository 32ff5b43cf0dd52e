package unnamed;

/**
 * An item that a timeline shows.
 */
public interface TimelineItem {
    /**
     * @return whether the item is a handle of an envelope ({@link BreakpointHandle}).
     */
    boolean isHandle();

    /** @return the time where the item ends. */
    double getEnd();
}
