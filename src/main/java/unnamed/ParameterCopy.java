package unnamed;

/**
 * The parameters of an operation, as a node's handlers take them.
 */
public interface ParameterCopy {
}
