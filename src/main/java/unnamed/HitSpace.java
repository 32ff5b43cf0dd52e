/*
 * Two queries for an item's selection and focus, with a default that counts either one.
 */
package unnamed;

/**
 * Which items of a timeline are selected and which one has the focus.
 */
public interface HitSpace {
    boolean isSelected(Object item);

    boolean isFocused(Object item);
    /** @return whether the item is in the hit space: selected or focused. */
    default boolean isInHitSpace(final Object item) {
        // Selection is checked first, and focus is asked only for an item that is not selected.
        return isSelected(item) || isFocused(item);
    }
}
