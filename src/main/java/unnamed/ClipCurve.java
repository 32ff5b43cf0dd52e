/*
 * ClipCurve keeps automation points sorted by time and evaluates the curve at any time. Values
 * stay flat before the first point and after the last one. Points are added in batches, and the
 * list is sorted again after each batch, so the order holds after every change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The automation curve of a clip: its points in time order, over the clip's length. Before its
 * first point the curve holds that point's value, after its last point the last one's.
 */
public class ClipCurve implements Curve {
    private final List<CurvePoint> points = new ArrayList<>();
    private final double length;

    public ClipCurve(final double length, final List<CurvePoint> points) {
        this.length = length;
        this.points.addAll(points);
        // List.sort is stable, so points that share a time keep the order in which they were
        // given.
        this.points.sort(Comparator.comparingDouble(CurvePoint::getTime));
    }

    /** @return the length of the clip that the curve spans. */
    public double getLength() {
        return length;
    }

    /** @return the points in time order. */
    public List<CurvePoint> getPoints() {
        return Collections.unmodifiableList(points);
    }

    /** Puts the points in, in time order: after those at the same times. */
    public void insertPoints(final List<CurvePoint> added) {
        points.addAll(added);
        // New points are appended before the stable sort, so a new point at an existing time lands
        // after the old points at that time.
        points.sort(Comparator.comparingDouble(CurvePoint::getTime));
    }

    @Override
    public float valueAt(final double time) {
        if (points.isEmpty()) {
            // An empty curve reads as 0 at every time.
            return 0f;
        }
        CurvePoint before = points.get(0);
        if (time <= before.getTime()) {
            return (float) before.getValue();
        }
        for (final CurvePoint point : points) {
            if (point.getTime() >= time) {
                // The first point at or after the time closes the span, and the point before it
                // computes the value between the two. With points at 0 and 4 and time 2, the loop
                // moves before to the point at 0 and then calls pointAt with the point at 4 and
                // time 2.
                return (float) before.pointAt(point, time, null).getValue();
            }
            before = point;
        }
        // Past the last point, the last point's value holds.
        return (float) before.getValue();
    }
}
