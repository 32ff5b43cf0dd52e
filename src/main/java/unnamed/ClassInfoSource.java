package unnamed;

/**
 * The type of a node, as the node hands out its class.
 */
public interface ClassInfoSource {
}
