/*
 * Gives ItemSelection a static factory for empty selections.
 */
package unnamed;

/**
 * A selection of items.
 */
public class ItemSelection extends SelectionSource {
    /** @return a new selection of no items. */
    public static ItemSelection create() {
        // Each call returns a new instance; none is shared.
        return new ItemSelection();
    }
}
