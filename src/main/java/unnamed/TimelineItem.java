package unnamed;

/**
 * An item that a timeline shows.
 */
public interface TimelineItem {
    /**
     * @return whether the item is a handle of an envelope ({@link BreakpointHandle}).
     */
    boolean isHandle();

    /**
     * @return whether the item is a clip ({@link ClipItem}).
     */
    boolean isClip();

    /** @return the time where the item ends. */
    double getEnd();

    /** @return the time where the item lies. */
    double getPosition();

    double getValue();

    /**
     * @return whether the item is shown; an item is shown unless it says otherwise.
     */
    default boolean isVisible() {
        return true;
    }

    /**
     * @return what is attached to the item of the given type, or null.
     */
    <T> T getAttachment(Class<T> type);
}
