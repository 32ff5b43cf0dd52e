package unnamed;

/**
 * A node as {@link AbstractNodeBase2} hands it out.
 */
public abstract class NodeView extends AbstractNodeBase2 implements BoundsView, ChildHandle {
}
