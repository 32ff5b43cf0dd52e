package unnamed;

/**
 * A track whose clips a timeline shows, in the context of its editors.
 */
public class Track {
    private final TrackContext context;

    public Track(final TrackContext context) {
        this.context = context;
    }

    public TrackContext getContext() {
        return context;
    }
}
