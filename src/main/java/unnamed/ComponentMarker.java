package unnamed;

/**
 * Marks a component of a larger whole.
 */
public interface ComponentMarker {
}
