/*
 * Keeps its own copy of a curve's points and a pending time that is NaN when nothing is pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The segments of the curve that a view of an event shows, and how far a pending event, which no
 * walk plays yet, is shown as reaching.
 */
public class SegmentList {
    private final List<CurvePoint> points = new ArrayList<>();
    /**
     * Test this with Double.isNaN, since NaN never equals itself; setting NaN again marks nothing
     * as pending.
     */
    private double pendingTime = Double.NaN;

    public SegmentList(final List<CurvePoint> points) {
        // addAll copies the given points, so later changes to the caller's list do not show here.
        this.points.addAll(points);
    }

    /** @return the number of points that bound the segments. */
    public int size() {
        return points.size();
    }

    /** @return the time that the pending event reaches, or NaN while it is not pending. */
    public double getPendingTime() {
        return pendingTime;
    }

    public void setPendingTime(final double pendingTime) {
        this.pendingTime = pendingTime;
    }
}
