package unnamed;

/**
 * Holds items and tells listeners of them.
 */
public interface ItemRegistry {
}
