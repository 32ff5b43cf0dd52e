package unnamed;

/**
 * A node that can be the root of a tree.
 */
public interface RootNode extends DocumentRoot, RootProvider, RootNodeView, RootReference {
}
