package unnamed;

/**
 * A protocol value that holds a long array.
 */
public interface LongArrayHolder {
}
