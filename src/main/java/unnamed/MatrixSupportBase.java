package unnamed;

/**
 * Support for the listeners of a matrix.
 */
public interface MatrixSupportBase {
}
