/*
 * Callback contract with no state: onPosition gives the play position and track advance, onRelease
 * carries no data, and onNote gets one note with its timing.
 */
package unnamed;

/**
 * Told of the play position and of each note that a pass over a timeline meets.
 */
public interface NoteEventListener {
    void onPosition(double pos, double trackAdvance);

    void onRelease();

    void onNote(NoteData note, LineRenderer laneRenderer, int parentLanes, double startTime, double startTimeInclusive,
            double endTime, double trackAdvance, double accumulatedTrackAdvance, boolean lastPart);
}
