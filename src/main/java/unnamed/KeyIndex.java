/*
 * Assigns consecutive ints from one process-wide map, under the class lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each key a small index of its own, in the order in which the keys first come; equal keys
 * share one.
 */
public final class KeyIndex {
    private static final Map<Object, Integer> INDICES = new HashMap<>();

    private KeyIndex() {
    }

    public static synchronized int indexOf(final Object key) {
        final Integer index = INDICES.get(key);
        if (index != null) {
            return index;
        }
        // The size before the put becomes the new index, so indices run 0, 1, 2 with no gaps; keys
        // a, b, a give 0, 1, 0.
        INDICES.put(key, INDICES.size());
        return INDICES.size() - 1;
    }
}
