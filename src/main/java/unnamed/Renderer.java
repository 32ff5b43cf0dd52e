/*
 * Describes a timeline item by its duration and end time, its muted and active flags, the item
 * that holds it, and a test of its kind.
 */
package unnamed;

/**
 * Something that a timeline draws: an item with a duration, which can be muted or inactive and
 * can sit in another item.
 */
public interface Renderer extends TimelineObject {
    double getDuration();

    double getEndTime();

    boolean isMuted();

    boolean isActive();

    /**
     * @return the item that holds this one, or null.
     */
    Renderer getParentItem();

    /**
     * @return whether the item is one of the given kind.
     */
    boolean hasType(Class<?> type);
}
