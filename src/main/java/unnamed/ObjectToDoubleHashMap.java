/*
 * A HashMap-backed ObjectToDoubleMap; keys match by equals and hashCode.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A map from objects to doubles, by their hash codes.
 */
public class ObjectToDoubleHashMap implements ObjectToDoubleMap {
    private final Map<Object, Double> values;

    public ObjectToDoubleHashMap(final int capacity) {
        values = new HashMap<>(capacity);
    }

    @Override
    public boolean containsKey(final Object key) {
        return values.containsKey(key);
    }

    @Override
    public double getValue(final Object key) {
        // An absent key reads as 0.0, so only containsKey tells a missing key from one stored as
        // 0.
        return values.getOrDefault(key, 0.0);
    }

    @Override
    public void putValue(final Object key, final double value) {
        // Putting a key again replaces its earlier value.
        values.put(key, value);
    }
}
