/*
 * Maps objects to primitive doubles, with 0 for keys it does not hold.
 */
package unnamed;

/**
 * A map from objects to doubles.
 */
public interface ObjectToDoubleMap {
    /**
     * Needed because getValue gives 0 for an absent key as well.
     */
    boolean containsKey(Object key);

    /** @return the value of the key, or 0 for a key that the map does not hold. */
    double getValue(Object key);

    void putValue(Object key, double value);
}
