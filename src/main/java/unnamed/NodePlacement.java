package unnamed;

/**
 * Where items go in a node's list, as the node's handlers take it.
 */
public interface NodePlacement extends Placement {
}
