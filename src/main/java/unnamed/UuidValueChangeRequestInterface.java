package unnamed;

/**
 * A request that sets a UUID attribute.
 */
public interface UuidValueChangeRequestInterface {
}
