package unnamed;

/**
 * A root node of the mixer as the model sees it.
 */
public interface NodeInterface {
}
