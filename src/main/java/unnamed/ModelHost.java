package unnamed;

/**
 * The type of a node as its host sees it.
 */
public interface ModelHost {
}
