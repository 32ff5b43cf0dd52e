package unnamed;

/**
 * A request that only the client applies.
 */
public interface ClientRequestInterface {
}
