package unnamed;

/**
 * A request that sets a pointer attribute to null.
 */
public interface SetPointerNullRequestInterface {
}
