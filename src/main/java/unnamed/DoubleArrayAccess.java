package unnamed;

/**
 * A protocol value that holds a double array.
 */
public interface DoubleArrayAccess {
}
