package unnamed;

/**
 * The key under which a lookup entry is found.
 */
public interface LookupKey {
}
