/*
 * ClipRef collects the curve points that a walk writes for one event reference, stored at timeline
 * times, and records whether the event was selected. A write can replace the last point in place
 * of adding one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The output of the walk of an event's curve: the points that the walk writes for the event, at
 * the times of the timeline.
 */
public class ClipRef implements CurveTarget {
    private final EventRef ref;
    private final boolean selected;
    /**
     * Each output gets its own domain, made with it.
     */
    private final CurveDomain domain = new CurveDomain();
    private final List<CurvePoint> points = new ArrayList<>();

    /**
     * @param selected whether the output stands for a selected event
     */
    public ClipRef(final EventRef ref, final boolean selected) {
        this.ref = ref;
        this.selected = selected;
    }

    public EventRef getRef() {
        return ref;
    }

    @Override
    public CurveDomain getDomain() {
        return domain;
    }

    @Override
    public void write(final CurvePoint point, final boolean replaceLast) {
        // With replaceLast on an empty list the point is simply added, so the first write never
        // fails.
        if (replaceLast && !points.isEmpty()) {
            points.remove(points.size() - 1);
        }
        // Builds a new point at the placed time rather than the point's own time, so the stored
        // points are in timeline time and are separate objects from those passed in.
        points.add(new CurvePoint(point.getPlacedTime(), point.getValue()));
    }

    @Override
    public void finish() {
    }

    public boolean isSelected() {
        return selected;
    }

    /** @return the points written, each at the time of the timeline where it was placed. */
    public List<CurvePoint> getPoints() {
        return Collections.unmodifiableList(points);
    }
}
