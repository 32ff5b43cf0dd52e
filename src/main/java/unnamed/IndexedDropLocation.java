/*
 * Callers read isOnItem to choose between the track from getItem and the insertion position from
 * getIndex within getItems.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Track;

/**
 * Where a drag would drop into a list of tracks: onto one of them, or before the track at an
 * index (at the size: after the last).
 */
public interface IndexedDropLocation extends DropLocation {
    TrackList getItems();

    int getIndex();

    boolean isOnItem();

    /** @return the track that the drop goes onto. */
    Track getItem();
}
