package unnamed;

/**
 * The mode of an arranger view and the clip that it selected last, with that clip's track.
 */
public class ArrangerModeState {
    private ArrangerMode mode = ArrangerMode.TRACKS;
    private Object selectedClip;
    private Object selectedTrack;

    public ArrangerMode getMode() {
        return mode;
    }

    public void setMode(final ArrangerMode mode) {
        this.mode = mode;
    }

    /** The clip of the track is selected; where a flag is false, the clip or its track keeps the one selected before. */
    public void select(final Object clip, final Object track, final boolean selectClip, final boolean selectTrack) {
        if (selectClip) {
            selectedClip = clip;
        }
        if (selectTrack) {
            selectedTrack = track;
        }
    }

    /** Nothing is selected any more. */
    public void clear() {
        selectedClip = null;
        selectedTrack = null;
    }
}
