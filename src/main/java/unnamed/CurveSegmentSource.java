/*
 * Presents one event's ClipCurve as a clip lane. It converts the curve's points to and from plain
 * arrays, and walk splits a wrapped stretch of the curve into spans. walkSpan then reports each
 * span to a CurveSink as a leading part before the first point, whole or clipped segments between
 * points, and a trailing part after the last point, each at its output time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The curve of one event of a clip as a lane of the clip, which a {@link SegmentWalker} walks.
 */
public class CurveSegmentSource implements ClipLane {
    private final EventRef ref;
    private final ClipCurve curve;
    private final CurveDomain range;

    public CurveSegmentSource(final EventRef ref, final ClipCurve curve, final CurveDomain range) {
        this.ref = ref;
        this.curve = curve;
        this.range = range;
    }

    /** @return the event whose curve this is. */
    public EventRef getRef() {
        return ref;
    }

    public ClipCurve getCurve() {
        return curve;
    }

    /** @return the domain of the curve's values. */
    public CurveDomain getRange() {
        return range;
    }

    /** @return the curve's points as a list of points, each a row of its time and value. */
    public PointList getPointList() {
        final float[][] rows = new float[curve.getPoints().size()][];
        for (int i = 0; i < rows.length; i++) {
            final CurvePoint point = curve.getPoints().get(i);
            // Times and values are narrowed to float, so precision beyond float is lost.
            rows[i] = new float[] {(float) point.getTime(), (float) point.getValue()};
        }
        return new PointList(rows);
    }

    /** Puts points (times x, values y) into the curve. */
    public void insertPoints(final double[] x, final double[] y) {
        final List<CurvePoint> points = new ArrayList<>(x.length);
        // x and y pair up by index; a y shorter than x throws ArrayIndexOutOfBoundsException
        // before anything is inserted.
        for (int i = 0; i < x.length; i++) {
            points.add(new CurvePoint(x[i], y[i]));
        }
        curve.insertPoints(points);
    }

    /** @return the points that bound the curve's segments, in time order. */
    public List<CurvePoint> getSegments() {
        return curve.getPoints();
    }

    /**
     * Walks {@code length} of the curve from the curve's time {@code cursor}, starting again at
     * the curve's start where it ends, and hands the parts that it passes to the sink at the
     * times of the output from {@code position} on.
     */
    public void walk(final double cursor, final double length, final double position,
                     final CurveEvaluator evaluator, final CurveSink sink) {
        // Each span ends at the curve's end or where the length runs out, and the next span
        // restarts at the wrapped time. Example: curve length 4, cursor 3, length 3, position 10
        // gives walkSpan(3, 4, 10), then walkSpan(0, 2, 11). A length of zero or less walks
        // nothing.
        double time = evaluator.evaluate(cursor, 0, true);
        double done = 0;
        while (done < length) {
            final double end = Math.min(curve.getLength(), time + length - done);
            walkSpan(time, end, position + done, sink);
            done += end - time;
            time = evaluator.evaluate(cursor, done, true);
        }
    }

    /** Walks the curve from time t0 to t1, which starts at {@code position} of the output. */
    private void walkSpan(final double t0, final double t1, final double position, final CurveSink sink) {
        final List<CurvePoint> points = curve.getPoints();
        // An empty curve or an empty span reports nothing.
        if (points.isEmpty() || t1 <= t0) {
            return;
        }
        final CurvePoint first = points.get(0);
        if (t0 < first.getTime()) {
            // The stretch before the first point goes to beforeSegment, with its output start and
            // end.
            sink.beforeSegment(first, position, position + Math.min(first.getTime(), t1) - t0);
        }
        for (int i = 0; i + 1 < points.size(); i++) {
            final CurvePoint start = points.get(i);
            final CurvePoint end = points.get(i + 1);
            // Segments entirely outside [t0, t1) are skipped.
            if (end.getTime() <= t0 || start.getTime() >= t1) {
                continue;
            }
            // Segments fully inside go whole to completeLine; partly covered ones go to segment
            // with clipped times. Example: points at 1 and 3 with t0 0, t1 2 and position 10 give
            // beforeSegment(first, 10, 11), then segment(p1, p2, 1, 2, 11), and nothing after,
            // since 2 is not past 3.
            if (start.getTime() >= t0 && end.getTime() <= t1) {
                sink.completeLine(start, end, position + start.getTime() - t0);
            } else {
                final double from = Math.max(start.getTime(), t0);
                sink.segment(start, end, from, Math.min(end.getTime(), t1), position + from - t0);
            }
        }
        final CurvePoint last = points.get(points.size() - 1);
        // The stretch past the last point goes to afterSegment, starting at the later of the last
        // point and t0.
        if (t1 > last.getTime()) {
            final double from = Math.max(last.getTime(), t0);
            sink.afterSegment(last, position + from - t0, position + t1 - t0);
        }
    }
}
