package unnamed;

/**
 * A request that sets a string attribute.
 */
public interface StringValueChangeRequestInterface {
}
