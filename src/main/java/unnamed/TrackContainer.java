/*
 * A widget whose getPanel finds, at any depth below it, the first TrackPanel whose track is the
 * very object given. Track here is the imported document interface, not this package's class.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Track;

/**
 * Holds the panels of the tracks of a device chain, in their order.
 */
public class TrackContainer extends Widget {
    public TrackContainer() {
        initWidget();
    }

    /** @return the panel of the track among those held, at any depth; or null. */
    public TrackPanel getPanel(final Track track) {
        return (TrackPanel) ComponentUtils.findFirst(this,
                widget -> widget instanceof TrackPanel && ((TrackPanel) widget).getTrack() == track);
    }
}
