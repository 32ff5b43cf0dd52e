package unnamed;

/**
 * A request that sets a string array attribute.
 */
public interface StringArrayValueChangeRequestInterface {
}
