package unnamed;

/**
 * The type of a node's parameters, as the view bases hand it out.
 */
public interface NodeParams {
}
