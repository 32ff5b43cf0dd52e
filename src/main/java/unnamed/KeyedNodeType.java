package unnamed;

/**
 * The type of a {@link KeyedNode}.
 */
public interface KeyedNodeType {
}
