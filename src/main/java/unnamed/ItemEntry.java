/*
 * Selection entry that wraps one item, with equality and hash taken from the item, so entries made
 * separately for the same item collapse into one in sets.
 */
package unnamed;

import java.util.Objects;

/**
 * An entry of a selection's list that stands for one item; entries of the same item are equal.
 */
public final class ItemEntry implements SelectionEntry {
    private final SelectableItem item;

    private ItemEntry(final SelectableItem item) {
        this.item = item;
    }

    public static ItemEntry of(final SelectableItem item) {
        return new ItemEntry(item);
    }

    public SelectableItem getItem() {
        return item;
    }

    @Override
    public boolean equals(final Object other) {
        // Null items are equal to each other, and anything that is not an ItemEntry, including
        // null, gives false.
        return other instanceof ItemEntry entry && Objects.equals(item, entry.item);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(item);
    }
}
