package unnamed;

/**
 * Finds the device that belongs to a key, one step of a path through the document.
 */
public interface ElementResolver {
    /**
     * @return the device of the key, or null if there is none.
     */
    Device resolve(ResolveKey key);
}
