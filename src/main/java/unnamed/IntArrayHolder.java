package unnamed;

/**
 * A protocol value that holds an int array.
 */
public interface IntArrayHolder {
}
