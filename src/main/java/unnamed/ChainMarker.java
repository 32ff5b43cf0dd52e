/*
 * Declares a subtype of Marker that adds no members of its own.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Marker;

public interface ChainMarker extends Marker {
}
