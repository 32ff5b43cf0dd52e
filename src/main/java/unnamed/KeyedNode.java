package unnamed;

/**
 * A node kept under a key.
 */
public interface KeyedNode {
}
