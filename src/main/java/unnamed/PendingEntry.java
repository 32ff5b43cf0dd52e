/*
 * Pairs a clip event with its segment list and drives the list's pending time. The constructor
 * sets it at once, setTime moves it, and release clears it by writing NaN. The event itself is
 * never changed here, only handed out.
 */
package unnamed;

/**
 * An event that waits, while no walk plays it, with the segments of its view, which show it as
 * reaching the tracked time.
 */
public class PendingEntry {
    private final ClipEvent event;
    private final SegmentList segments;

    public PendingEntry(final ClipEvent event, final SegmentList segments, final double time) {
        this.event = event;
        this.segments = segments;
        segments.setPendingTime(time);
    }

    public ClipEvent getEvent() {
        return event;
    }

    /** Shows the event as reaching the time. */
    public void setTime(final double time) {
        segments.setPendingTime(time);
    }

    /** The event waits no more: its view no longer shows it as pending. */
    public void release() {
        segments.setPendingTime(Double.NaN);
    }
}
