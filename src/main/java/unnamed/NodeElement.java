package unnamed;

/**
 * An element of a node's lists.
 */
public interface NodeElement {
}
