/*
 * Collects the curve lanes of a clip's events in the order they were added, together with the time
 * map that takes timeline times to clip times. Callers get the lanes only through a read-only
 * view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The curves of a clip's events, each a lane of the clip, on the clip's timeline.
 */
public class ClipCurves {
    private final List<CurveSegmentSource> segments = new ArrayList<>();
    private final TimeMap timeMap;

    public ClipCurves(final TimeMap timeMap) {
        this.timeMap = timeMap;
    }

    public void add(final CurveSegmentSource source) {
        segments.add(source);
    }

    /** @return the lanes of the events' curves. */
    public List<CurveSegmentSource> getSegments() {
        // The view is read-only but live, so lanes added later appear in it.
        return Collections.unmodifiableList(segments);
    }

    /** @return the map from the timeline's times to the clip's. */
    public TimeMap getTimeMap() {
        return timeMap;
    }
}
