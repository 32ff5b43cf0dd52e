/*
 * A lookup from any object to an int colour index, with put to record one.
 */
package unnamed;

/**
 * Maps objects to the colour index that they are drawn in.
 */
public interface ColorMap {
    boolean containsKey(Object key);

    int get(Object key);

    void put(Object key, int index);
}
