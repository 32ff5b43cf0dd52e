/*
 * Pairs one clip event with its curve segments, both fixed at construction, plus an updates switch
 * that callers turn off around writes to the event.
 */
package unnamed;

/**
 * The view of an event in a scene, with the segments of its curve. A walk switches its updates
 * off while it writes to the event.
 */
public class EventView {
    private final ClipEvent event;
    private final SegmentList segments;
    /**
     * Starts true, and nothing in this class turns it back on, so whoever switches it off has to
     * restore it after writing.
     */
    private boolean updatesEnabled = true;

    public EventView(final ClipEvent event, final SegmentList segments) {
        this.event = event;
        this.segments = segments;
    }

    /** @return the event, or null for a view of none. */
    public ClipEvent getEvent() {
        return event;
    }

    /** @return the segments, or null. */
    public SegmentList getSegments() {
        return segments;
    }

    public boolean isUpdatesEnabled() {
        return updatesEnabled;
    }

    public void setUpdatesEnabled(final boolean updatesEnabled) {
        this.updatesEnabled = updatesEnabled;
    }
}
