package unnamed;

/**
 * The primary output of a composite node.
 */
public abstract class PrimaryOutputNode extends SubNode {
}
