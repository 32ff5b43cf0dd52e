package unnamed;

/**
 * A protocol value that holds an int.
 */
public interface IntHolder {
}
