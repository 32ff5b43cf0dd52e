package unnamed;

/**
 * The root of a tree of nodes, as the nodes that give it hand it out.
 */
public interface RootProvider {
}
