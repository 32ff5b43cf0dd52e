/*
 * Keeps two times for a point: its time on the curve, which only setPosition changes, and its
 * placed output time, which setTime changes alone. The value is fixed at construction. A linked
 * point copies the other point's time and value once, when it is built, and keeps a reference for
 * resolve.
 */
package unnamed;

import com.drarovan.ramona.core.ResolveCache;
import com.drarovan.ramona.core.ResolveMode;

/**
 * A point of a curve: a value at a time on the curve. Where the curve is written out (by a
 * {@link CurveSegmenter}), the point is placed at a time of the output, which leaves its time on
 * the curve as it is. A point may be linked to another (as in a linked copy of a clip), whose time
 * and value it then stands for.
 */
public class CurvePoint extends AutomationPoint {
    private double time;
    /**
     * Starts equal to the time and diverges only through setTime.
     */
    private double placedTime;
    private final double value;
    private final CurvePoint linked;

    public CurvePoint(final double time, final double value) {
        this.time = time;
        this.placedTime = time;
        this.value = value;
        this.linked = null;
    }

    /** A point linked to {@code linked}. */
    public CurvePoint(final CurvePoint linked) {
        // Copied once: later moves of the linked point are not seen here.
        this.time = linked.getTime();
        this.placedTime = linked.getTime();
        this.value = linked.getValue();
        this.linked = linked;
    }

    /** @return the point's time on its curve. */
    public double getTime() {
        return time;
    }

    /** @return the point's time on its curve, as the events of a curve call it. */
    public double getPosition() {
        return getTime();
    }

    /** Moves the point on its curve; it is placed there too. */
    protected void setPosition(final double position) {
        this.time = position;
        this.placedTime = position;
    }

    /** @return the time of the output at which the point was last placed, else its own time. */
    public double getPlacedTime() {
        return placedTime;
    }

    /** Places the point at a time of the output. */
    public void setTime(final double time) {
        // Changes only the placed time, so getTime and getPosition still report the curve time.
        this.placedTime = time;
    }

    public double getValue() {
        return value;
    }

    /** @return the point this one is linked to, or null. */
    public CurvePoint getLinked() {
        return linked;
    }

    @Override
    public CurvePoint copy() {
        // The copy drops both the link and any placed time.
        return new CurvePoint(getTime(), getValue());
    }

    /**
     * @return a new point at {@code time} on the line from this point to {@code end}
     */
    public CurvePoint pointAt(final CurvePoint end, final double time, final CurveDomain domain) {
        final double span = end.getTime() - getTime();
        // Linear interpolation. Example: from (0, 10) to (4, 30) at time 1, t = 0.25 and the value
        // is 15. A zero span gives this point's value, times outside the span extrapolate, and
        // domain is not used.
        final double t = span == 0 ? 0 : (time - getTime()) / span;
        return new CurvePoint(time, getValue() + t * (end.getValue() - getValue()));
    }

    /**
     * @return in {@link ResolveMode#DETACHED} mode, a copy of the point at the end of this point's
     *         links
     */
    public Object resolve(final ResolveMode mode, final ResolveCache cache) {
        // The mode is not read here; cache.source follows getLinked from this point, and the point
        // it returns is copied.
        return cache.source(this, CurvePoint::getLinked).copy();
    }
}
