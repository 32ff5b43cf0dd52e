package unnamed;

/**
 * A root node of the mixer as {@link AbstractRootNode} hands it out.
 */
public abstract class NodeHandle extends AbstractRootNode implements NodeRef {
}
