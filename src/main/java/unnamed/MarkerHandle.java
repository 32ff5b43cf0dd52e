package unnamed;

/**
 * A handle by which a marker of a timeline is dragged.
 */
public interface MarkerHandle {
}
