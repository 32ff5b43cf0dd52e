package unnamed;

/**
 * The type of a view's node, as the node hands it out.
 */
public interface ViewNodeDescriptor {
}
