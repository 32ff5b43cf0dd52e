package unnamed;

/**
 * A parameter of a device that holds a number, as an attribute points at it.
 */
public interface NumericParameter {
}
