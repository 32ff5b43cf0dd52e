/*
 * Static helpers for building HighlightKey values and searching lists of them. Each search walks
 * the list in order and stops at the first match. Types are compared with ==, and a null list
 * counts as containing nothing.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.Iterator;
import java.util.List;

import unnamed.HighlightType;

public class HighlightKeys {
    /**
     * Builds a key from its four fields.
     */
    public static HighlightKey create(HighlightType type, boolean matching, boolean listed, boolean armed) {
        return new HighlightKey(type, matching, listed, armed);
    }

    /**
     * Matches on type, matching and listed. The armed flag is ignored.
     */
    public static boolean contains(HighlightType type, boolean matching, boolean listed, List<HighlightKey> keys) {
        if (keys != null) {
            Iterator iterator = keys.iterator();

            while (iterator.hasNext()) {
                HighlightKey key = (HighlightKey) iterator.next();
                if (type == key.getType() && matching == key.isMatching() && listed == key.isListed()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Matches on type and matching, and requires the key to be armed. The listed flag is ignored.
     */
    public static boolean containsArmed(HighlightType type, boolean matching, List<HighlightKey> keys) {
        if (keys != null) {
            Iterator iterator = keys.iterator();

            while (iterator.hasNext()) {
                HighlightKey key = (HighlightKey) iterator.next();
                if (type == key.getType() && matching == key.isMatching() && key.isArmed()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Loosest search: it matches on type and matching only.
     */
    public static boolean containsType(HighlightType type, boolean matching, List<HighlightKey> keys) {
        if (keys != null) {
            Iterator iterator = keys.iterator();

            while (iterator.hasNext()) {
                HighlightKey key = (HighlightKey) iterator.next();
                if (type == key.getType() && matching == key.isMatching()) {
                    return true;
                }
            }
        }

        return false;
    }
}
