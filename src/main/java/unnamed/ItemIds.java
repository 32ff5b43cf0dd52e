/*
 * Static helper that turns a raw list of ids into a String array.
 */
package unnamed;

import java.util.List;

/**
 * The ids by which a repository knows items.
 */
public final class ItemIds {
    private ItemIds() {
    }

    /** @return the ids of the entries, in their order: each entry is an id. */
    public static String[] collect(final List items) {
        final String[] ids = new String[items.size()];
        for (int i = 0; i < ids.length; i++) {
            // A non-String element throws ClassCastException, and an empty list gives an empty
            // array.
            ids[i] = (String) items.get(i);
        }
        return ids;
    }
}
