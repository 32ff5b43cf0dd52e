/*
 * Holds the chooser's item ids as an unmodifiable copy, so later changes to the given list do not
 * show; null ids are rejected.
 */
package unnamed;

import java.util.List;

/**
 * The ids of the items that a chooser offers.
 */
public class ItemList {
    private final List<String> ids;

    public ItemList(final List<String> ids) {
        this.ids = List.copyOf(ids);
    }

    public List<String> getIds() {
        return ids;
    }
}
