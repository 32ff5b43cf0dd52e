package unnamed;

/**
 * A request that sets a colour attribute.
 */
public interface ColorRequestInterface {
}
