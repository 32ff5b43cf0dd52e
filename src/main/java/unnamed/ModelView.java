package unnamed;

/**
 * The type of a node, as the node hands out its layer.
 */
public interface ModelView {
}
