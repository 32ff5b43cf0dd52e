package unnamed;

/**
 * An item that a timeline outlines.
 */
public interface OutlineItem {
    /** @return whether the item takes part: it is outlined more brightly. */
    boolean isActive();
}
