package unnamed;

/**
 * The type of an object as the set of its properties.
 */
public interface PropertySet {
}
