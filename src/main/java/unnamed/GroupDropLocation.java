/*
 * Extends an indexed drop location with the target group, the track kind, whether the drop lands
 * on a track, and that track.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;
import com.drarovan.flt.document.core.iface.Track;

/**
 * Where a drag would drop into a group: onto one of its tracks, or between them, as a track of
 * the kind that the location takes. Its items are the group's tracks.
 */
public interface GroupDropLocation extends IndexedDropLocation {
    GroupTrack getGroup();

    TrackKind getKind();

    boolean isOnTrack();

    Track getTargetTrack();
}
