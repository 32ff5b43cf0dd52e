/*
 * Pairs a raw list of a clip's own items with a typed list of ready-made segments.
 */
package unnamed;

import java.util.List;

/**
 * The segments of a clip's timeline: its own items, which a view turns into segments, and
 * segments that are already made.
 */
public class SegmentTimeline {
    private final List primary;
    private final List<Segment> secondary;

    public SegmentTimeline(final List primary, final List<Segment> secondary) {
        // Both lists are stored as given, not copied, so the caller's later changes show through
        // the getters.
        this.primary = primary;
        this.secondary = secondary;
    }

    public List getPrimarySegments() {
        return primary;
    }

    public List<Segment> getSecondarySegments() {
        return secondary;
    }
}
