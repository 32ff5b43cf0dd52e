/*
 * Evaluates an envelope from a list copied at construction, so later changes to the caller's list
 * are not seen. The points are not sorted here, so callers must pass them in time order.
 */
package unnamed;

import java.util.List;

/**
 * An envelope given by its points, in the order of their times, joined by straight lines; it holds
 * the first value before the first point and the last after the last.
 */
public class PointEnvelope implements Envelope {
    private final List<EnvelopePoint> points;

    public PointEnvelope(final List<EnvelopePoint> points) {
        this.points = List.copyOf(points);
    }

    public int size() {
        return points.size();
    }

    @Override
    public List<EnvelopePoint> getPoints() {
        return points;
    }

    @Override
    public double valueAt(final double time) {
        // An empty envelope evaluates to 0 at every time.
        if (points.isEmpty()) {
            return 0;
        }
        EnvelopePoint before = points.get(0);
        if (time <= before.getPosition()) {
            return before.getValue();
        }
        // The scan stops at the first point at or after the time and interpolates from the point
        // before it. Points (0, 1) and (10, 3) at time 5 pass (0, 10, 1, 3, 5) to interpolate.
        for (final EnvelopePoint p : points) {
            if (p.getPosition() >= time) {
                return MathUtil.interpolate(before.getPosition(), p.getPosition(), before.getValue(), p.getValue(), time);
            }
            before = p;
        }
        return before.getValue();
    }
}
