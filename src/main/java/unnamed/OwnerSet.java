package unnamed;

/**
 * The type of a property owner, as the set of the owners' keys.
 */
public interface OwnerSet {
}
