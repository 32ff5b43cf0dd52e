/*
 * Pairs a point list with the lane time at which that list starts, as one segment fixed at
 * construction.
 */
package unnamed;

/**
 * A part of the automation of a clip, as the clip plays it from an offset (one turn of a loop, say):
 * its points, and its offset.
 */
public class AutomationSegment {
    private final PointList points;
    /**
     * Lane time of the segment's start, so the list's own time zero falls here.
     */
    private final double offset;

    public AutomationSegment(final PointList points, final double offset) {
        this.points = points;
        this.offset = offset;
    }

    public PointList getPointList() {
        return points;
    }

    /** @return where the part begins, in the time of the lane that shows it. */
    public double getOffset() {
        return offset;
    }
}
