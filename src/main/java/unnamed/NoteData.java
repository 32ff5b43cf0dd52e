/*
 * Immutable record; parent links let a caller walk up from a nested note to its top-level note,
 * whose parent is null.
 */
package unnamed;

/**
 * A note met on a pass over a timeline: the note object, its event, the set it belongs to, the
 * note it is a part of (null for a top-level note) and the lane it lies in.
 */
public class NoteData {
    private final Object ref;
    private final NoteEvent event;
    private final NoteSet noteSet;
    private final NoteData parent;
    /**
     * Has no getter; only isInRange reads it.
     */
    private final int lane;

    public NoteData(final Object ref, final NoteEvent event, final NoteSet noteSet, final NoteData parent, final int lane) {
        this.ref = ref;
        this.event = event;
        this.noteSet = noteSet;
        this.parent = parent;
        this.lane = lane;
    }

    public Object getRef() {
        return ref;
    }

    public NoteEvent getEvent() {
        return event;
    }

    public NoteSet getNoteSet() {
        return noteSet;
    }

    public NoteData getParent() {
        return parent;
    }

    /**
     * Whether the note's lane is one of the first laneCount lanes.
     */
    public boolean isInRange(final int laneCount) {
        // With laneCount 4, lanes 0 to 3 pass while -1 and 4 fail; a laneCount of 0 or less
        // rejects every lane.
        return lane >= 0 && lane < laneCount;
    }
}
