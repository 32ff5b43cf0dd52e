package unnamed;

/**
 * The type of a node as its support code sees it.
 */
public interface ModelSupport {
}
