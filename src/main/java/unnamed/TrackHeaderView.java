/*
 * A focus target that holds the track list pane it was made with, fixed for its whole life.
 */
package unnamed;

/**
 * The headers of the track list, as what takes the keyboard focus of a panel.
 */
public class TrackHeaderView extends FocusTarget {
    private final TrackListPane trackList;

    public TrackHeaderView(final TrackListPane trackList) {
        this.trackList = trackList;
    }

    public TrackListPane getTrackList() {
        return trackList;
    }
}
