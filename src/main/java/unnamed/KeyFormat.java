package unnamed;

/**
 * How the keys of a parameter's values are written.
 */
public interface KeyFormat {
}
