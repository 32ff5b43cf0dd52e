package unnamed;

import com.drarovan.flt.document.core.iface.Marker;

/**
 * Marker interface with no members; implementing it is the whole contract.
 */
public interface TagMarker extends Marker {
}
