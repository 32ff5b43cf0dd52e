package unnamed;

/**
 * The secondary output of a composite node.
 */
public abstract class SecondaryOutputNode extends SubNode {
}
