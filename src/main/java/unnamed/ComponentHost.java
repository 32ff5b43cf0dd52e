package unnamed;

/**
 * Something that holds components of the user interface.
 */
public interface ComponentHost {
}
