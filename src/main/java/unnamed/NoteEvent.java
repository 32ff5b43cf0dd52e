/*
 * Holds one immutable int start time; nothing else about the note is stored here.
 */
package unnamed;

/**
 * A note on a timeline, starting at a time in the timeline's ticks.
 */
public class NoteEvent {
    private final int start;

    public NoteEvent(final int start) {
        this.start = start;
    }

    public int getStart() {
        return start;
    }
}
