package unnamed;

/**
 * A protocol value that holds a long.
 */
public interface LongHolder {
}
