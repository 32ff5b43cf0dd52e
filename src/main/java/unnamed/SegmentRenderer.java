/*
 * Draws one segment at a given x and y origin.
 */
package unnamed;

/**
 * Draws the segments of a timeline.
 */
public interface SegmentRenderer {
    void renderSegment(Segment segment, double originX, double originY);
}
