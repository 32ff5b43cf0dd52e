/*
 * Stores colour indices by key in an unsynchronized HashMap; a later put for the same key replaces
 * the earlier index.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A colour map in a hash map.
 */
public class HashColorMap implements ColorMap {
    private final Map<Object, Integer> map = new HashMap<>();

    @Override
    public boolean containsKey(final Object key) {
        return map.containsKey(key);
    }

    @Override
    public int get(final Object key) {
        // Unboxes the stored Integer, so a key that was never put throws NullPointerException;
        // check containsKey first.
        return map.get(key);
    }

    @Override
    public void put(final Object key, final int index) {
        map.put(key, index);
    }
}
