/*
 * ClipEvent holds one timeline event: an enabled flag, start and end ticks, a loop range with a
 * looping flag, an offset into its source, the source, the next event and its holder. Events form
 * a singly linked chain through next, and each event shows its name as its displayed value. The
 * notes come from the source, so a source must be set before getNoteLookup is called. Apart from
 * that, the state is changed only through setters, in any order.
 */
package unnamed;

/**
 * An event of a timeline: a clip, on its track from its start to its end (in ticks), which plays
 * its source from an offset and may loop, or an event inside a clip, whose curve a clip's lane
 * holds.
 */
public class ClipEvent implements Parameter2 {
    private final String name;
    private boolean enabled = true;
    private int start;
    private int end;
    /**
     * Starts as an empty range from 0 to 0, so getLoopRange returns a range before setLoop is ever
     * called.
     */
    private TimeRange loopRange = new TimeRange(0, 0);
    private boolean looping;
    private double offset;
    private ClipSource source;
    private ClipEvent next;
    private Object parent;

    public ClipEvent(final String name) {
        this.name = name;
    }

    /** @return whether the event plays; a disabled event is left out of the walks. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /** @return whether the event is only being made and not yet placed: no event is, so false. */
    public boolean isTransient() {
        return false;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /** Places the event on its timeline, from start to end. */
    public void setRange(final int start, final int end) {
        // Both ticks are stored as given, with no check of their order.
        this.start = start;
        this.end = end;
    }

    /** @return the part of the source that the clip plays over and over while it loops. */
    public TimeRange getLoopRange() {
        return loopRange;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLoop(final TimeRange loopRange, final boolean looping) {
        // The range and the flag are set together. The range is kept even when looping is false.
        this.loopRange = loopRange;
        this.looping = looping;
    }

    /** @return where in its loop the clip starts playing: always 0, as no play start is set. */
    public double getPlayStart() {
        return 0;
    }

    /** @return where in its source the clip starts playing. */
    public double getOffset() {
        return offset;
    }

    public void setOffset(final double offset) {
        this.offset = offset;
    }

    public ClipSource getSource() {
        return source;
    }

    public void setSource(final ClipSource source) {
        this.source = source;
    }

    /** @return the notes that the clip plays: its source's. */
    public NoteLookup getNoteLookup() {
        // Throws NullPointerException until setSource has supplied a source.
        return source.getNoteLookup();
    }

    /** @return the event after this one on the timeline, or null. */
    public ClipEvent getNext() {
        return next;
    }

    public void setNext(final ClipEvent next) {
        // Changes only this event's link. The event that used to follow is not relinked, so the
        // caller keeps the chain in order.
        this.next = next;
    }

    /** @return what holds the event, or null. */
    public Object getParent() {
        return parent;
    }

    public void setParent(final Object parent) {
        this.parent = parent;
    }

    @Override
    public String getDisplayedValue() {
        // The name is fixed at construction and stays the same for the event's whole life.
        return name;
    }
}
