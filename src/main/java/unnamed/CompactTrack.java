package unnamed;

import com.drarovan.flt.document.core.iface.Track;

/**
 * A track shown in the compact form.
 */
public interface CompactTrack extends Track {
}
