/*
 * Static helpers only; the private constructor blocks instances.
 */
package unnamed;

/**
 * Time arithmetic of notes.
 */
public final class NoteMath {
    private NoteMath() {
    }

    /** @return the time of the note for the time of its clip: a note holds no start of its own, so it starts there. */
    public static double toNoteTime(final double time, final Note note) {
        // The note is never read, so null works.
        return time;
    }
}
