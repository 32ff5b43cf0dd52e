package unnamed;

/**
 * How a segment is drawn.
 */
public class SegmentStyle {
}
