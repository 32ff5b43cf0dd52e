package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * A group of tracks, as a view and a drop location name it.
 */
public interface Group extends GroupTrack {
}
