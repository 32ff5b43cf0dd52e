/*
 * Painting calls for timeline objects: two at an x/y point with a paint context, below and above
 * the item, and one for a clip at a coordinate from a given time.
 */
package unnamed;

/**
 * Paints the objects of a timeline at their coordinates.
 */
public interface CoordinatePainter {
    void paintBelow(double x, double y, ItemPaintContext context, TimelineObject item);

    void paintAbove(double x, double y, ItemPaintContext context, TimelineObject item);

    /**
     * Paints the object of the root at the coordinate, from time {@code time} on.
     */
    void paintClip(Coordinate coordinate, double time, TimelineObject root);
}
