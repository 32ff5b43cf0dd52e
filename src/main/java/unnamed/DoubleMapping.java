/*
 * Declares a lookup by boxed key, where containsKey tells whether get has an entry.
 */
package unnamed;

/**
 * A mapping from keys to values, looked up with boxed keys.
 */
public interface DoubleMapping {
    boolean containsKey(Object key);

    Object get(Object key);
}
