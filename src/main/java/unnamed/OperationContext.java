package unnamed;

/**
 * The operation that a node processes its scenes and tracks in.
 */
public interface OperationContext {
}
