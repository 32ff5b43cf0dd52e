package unnamed;

/**
 * The root of a tree of nodes, as the references of the nodes hand it out.
 */
public interface RootReference {
}
