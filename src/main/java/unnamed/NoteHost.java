/*
 * Receiving end of the note filters: the three flag getters decide how a filter treats each note,
 * and onNote hands over the note together with its solo, mute, selection, inversion and filter
 * flags.
 */
package unnamed;

/**
 * What plays or shows the notes of a timeline: it is told of the play position, of each note that
 * passes the filters in front of it, and of the end of its note input's connection.
 */
public interface NoteHost {
    /**
     * While inverted, the filters in front of the host drop every note.
     */
    boolean isInverted();

    /**
     * Whether a selection pass is under way; only then do the filters test the selection.
     */
    boolean started();

    /**
     * During a pass: true lets selected notes through a started filter and unselected ones
     * through a filter not started yet; false the other way round.
     */
    boolean isStarted();

    void onPosition(double pos, double trackAdvance);

    void onRelease();

    /**
     * Unlike NoteEventListener.onNote, endTime comes before startTimeInclusive and parentLanes
     * comes after accumulatedTrackAdvance, so code that forwards between the two must reorder the
     * arguments.
     */
    void onNote(Object ref, NoteData note, LineRenderer laneRenderer, double startTime, double endTime,
            double startTimeInclusive, double trackAdvance, double accumulatedTrackAdvance, int parentLanes,
            boolean lastPart, boolean soloed, boolean muted, boolean selected, boolean inverted, boolean filtered);

    /**
     * The note input's connection ended.
     */
    void onConnectionClosed();
}
