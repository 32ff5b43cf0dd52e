package unnamed;

/**
 * A protocol value that holds a short.
 */
public interface ShortAccess {
}
