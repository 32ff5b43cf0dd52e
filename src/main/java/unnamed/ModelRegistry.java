package unnamed;

/**
 * The type of a node as the type registry sees it.
 */
public interface ModelRegistry {
}
