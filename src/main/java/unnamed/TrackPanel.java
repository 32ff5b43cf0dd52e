/*
 * Holds one fixed Track, assigned before initWidget runs, and hands it back unchanged.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Track;

/**
 * The panel that shows one track in a device chain.
 */
public class TrackPanel extends Widget {
    private final Track track;

    public TrackPanel(final Track track) {
        this.track = track;
        initWidget();
    }

    public Track getTrack() {
        return track;
    }
}
