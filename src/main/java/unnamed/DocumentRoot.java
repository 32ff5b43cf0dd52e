package unnamed;

/**
 * The root of a document's tree of nodes, as the nodes hand it out.
 */
public interface DocumentRoot {
}
