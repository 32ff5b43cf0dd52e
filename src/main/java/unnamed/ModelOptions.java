package unnamed;

/**
 * The type of a node as its options see it.
 */
public interface ModelOptions {
}
