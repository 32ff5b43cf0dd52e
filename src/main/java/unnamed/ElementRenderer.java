package unnamed;

/**
 * Draws the elements of a clip's timeline.
 */
public interface ElementRenderer {
    /** Draws the element that spans the times from start to end (the same time for a point). */
    void renderElement(Object element, double start, double end, double originX, double originY);
}
