package unnamed;

/**
 * A node as the source of a connection.
 */
public interface SourceNode {
}
