package unnamed;

/**
 * A protocol value that holds a short (int16) array.
 */
public interface Int16ArrayAccess {
}
