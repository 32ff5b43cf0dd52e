/*
 * Wraps one track object. getChannelList answers the wrapper itself, so getChannelList().toList()
 * reads the track's "channels" item list on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The settings of a track that its object holds: its list of channels, the items "channels".
 */
public class TrackSettings {
    private final ObjectRef track;

    public TrackSettings(final ObjectRef track) {
        this.track = track;
    }

    public TrackSettings getChannelList() {
        return this;
    }

    public List<ObjectRef> toList() {
        return track.getItemList("channels");
    }
}
