/*
 * Declares no members of its own; it only extends Marker.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Marker;

public interface HandleMarker extends Marker
{
}
