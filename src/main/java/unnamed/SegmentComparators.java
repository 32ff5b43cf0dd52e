/*
 * Sorts segments by start with Double.compare, so NaN starts sort last.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders of segments.
 */
public final class SegmentComparators {
    private SegmentComparators() {
    }

    public static Comparator<Segment> byStart() {
        return Comparator.comparingDouble(Segment::getStart);
    }
}
