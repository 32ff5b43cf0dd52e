package unnamed;

/**
 * The type of a property owner, as the set of its named keys.
 */
public interface NamedSet {
}
