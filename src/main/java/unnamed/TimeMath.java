/*
 * Static helpers for clip times. findAt scans a list of notes from the front and returns the first
 * whose start is not before the given time.
 */
package unnamed;

import java.util.List;

/**
 * The times of a clip in the notes of its source.
 */
public final class TimeMath {
    private TimeMath() {
    }

    /**
     * A clip plays its source unchanged from its offset on, so its start on the timeline and the
     * source's notes do not change the time.
     *
     * @param offset where in its source the clip starts playing
     * @param start where on the timeline the clip starts
     * @return the time of the source's notes that the clip plays at its start
     */
    public static double toLocalTime(final double offset, final int start, final NoteLookup lookup) {
        return offset;
    }

    /** @return the first of the notes, in start order, that starts at or after the time, or null. */
    public static NoteEvent findAt(final List<NoteEvent> events, final double time) {
        // The list must already be in start order, because the first match wins. An empty list, or
        // a time after every start, gives null.
        for (final NoteEvent event : events) {
            if (event.getStart() >= time) {
                return event;
            }
        }
        return null;
    }
}
