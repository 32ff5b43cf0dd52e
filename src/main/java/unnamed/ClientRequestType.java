package unnamed;

/**
 * The type of a request that sets a pointer attribute.
 */
public interface ClientRequestType {
}
