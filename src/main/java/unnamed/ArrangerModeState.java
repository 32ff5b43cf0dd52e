/*
 * Holds the current mode, which is TRACKS until it is set. The selection methods accept calls but
 * store nothing, so they are harmless to call.
 */
package unnamed;

/**
 * The mode of an arranger view.
 */
public class ArrangerModeState {
    private ArrangerMode mode = ArrangerMode.TRACKS;

    public ArrangerMode getMode() {
        return mode;
    }

    public void setMode(final ArrangerMode mode) {
        // There is no null check; a null mode is stored as given.
        this.mode = mode;
    }

    /** Takes no effect: the selected clip and track are not kept, as nothing asks for them. */
    public void select(final Object clip, final Object track, final boolean selectClip, final boolean selectTrack) {
    }

    /** Takes no effect: nothing selected is kept. */
    public void clear() {
    }
}
