package unnamed;

/**
 * The type of a node, as the node hands out its descriptor.
 */
public interface Described {
}
