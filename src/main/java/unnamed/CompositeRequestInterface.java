package unnamed;

/**
 * A request made of requests.
 */
public interface CompositeRequestInterface {
}
