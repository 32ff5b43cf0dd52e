/*
 * Describes a timeline item by its position, end, value and kind flags, with defaults for track
 * index, container and visibility that items override when they differ.
 */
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

    /** @return the index of the track that the item lies on: 0 unless it says otherwise. */
    default int getTrackIndex() {
        return 0;
    }
    /** @return the time where the item lies. */
    double getPosition();

    double getValue();

    /** @return the list that holds the item; an item held by no list is its own. */
    default java.util.List<?> getContainer() {
        // List.of gives an unmodifiable one-element list, so removing the item through this
        // default container throws UnsupportedOperationException.
        return java.util.List.of(this);
    }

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
