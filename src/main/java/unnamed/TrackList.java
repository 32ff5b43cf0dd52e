package unnamed;

import com.drarovan.flt.document.core.iface.ChannelTrack;

import java.util.ArrayList;

/**
 * Tracks in their order in a group.
 */
public class TrackList extends ArrayList<ChannelTrack> {
}
