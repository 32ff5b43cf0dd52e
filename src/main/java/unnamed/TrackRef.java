/*
 * Wraps one PluginHost fixed at construction; getBoundsRect returns that host, not a rectangle.
 */
package unnamed;

/**
 * A selected track, as the value of a clip's selection.
 */
public class TrackRef {
    private final PluginHost track;

    public TrackRef(final PluginHost track) {
        this.track = track;
    }

    /** @return the track */
    public PluginHost getBoundsRect() {
        return track;
    }
}
