package unnamed;

import com.drarovan.flt.document.core.iface.Track;

/**
 * A track shown in the standard form.
 */
public interface StandardTrack extends Track {
}
