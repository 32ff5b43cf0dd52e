/*
 * Holds static helpers for lists of ids; the private constructor keeps the class from being
 * instantiated.
 */
package com.drarovan.flt.device;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Lists of ids, as files store them.
 */
public final class IdLists {
    private IdLists() {
    }

    /**
     * Drops the nulls and the repeated entries of the list, keeping the first of each in its place.
     */
    @SuppressWarnings("unchecked")
    public static void normalize(final List ids) {
        // The LinkedHashSet keeps first-seen order and drops repeats by equals, so [a, null, b, a]
        // becomes [a, b]; the list must support clear and addAll.
        final LinkedHashSet unique = new LinkedHashSet(ids);
        unique.remove(null);
        ids.clear();
        ids.addAll(unique);
    }
}
