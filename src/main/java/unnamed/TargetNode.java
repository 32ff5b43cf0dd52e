package unnamed;

/**
 * A node as the target of a connection.
 */
public interface TargetNode {
}
