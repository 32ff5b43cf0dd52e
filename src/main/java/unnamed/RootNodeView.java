package unnamed;

/**
 * The root of a tree of nodes, as the views of the nodes hand it out.
 */
public interface RootNodeView {
}
