package unnamed;

/**
 * The type of a node, as the node hands out what binds it.
 */
public interface NodeBinding {
}
