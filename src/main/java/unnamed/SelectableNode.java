package unnamed;

/**
 * A node that can be selected, as a node's handlers take it.
 */
public interface SelectableNode {
}
