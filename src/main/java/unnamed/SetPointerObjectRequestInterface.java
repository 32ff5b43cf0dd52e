package unnamed;

/**
 * A request that sets a pointer attribute to an object.
 */
public interface SetPointerObjectRequestInterface {
}
