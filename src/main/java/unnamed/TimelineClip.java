/*
 * Ties a clip to the track given at construction, which getTrack then returns unchanged.
 */
package unnamed;

/**
 * A clip on a track's timeline.
 */
public class TimelineClip extends Clip {
    private final Track track;

    public TimelineClip(final Track track) {
        this.track = track;
    }

    public Track getTrack() {
        return track;
    }
}
