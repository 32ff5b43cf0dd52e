package unnamed;

import com.drarovan.flt.document.core.iface.Marker;

/**
 * Declares no members. It only tags a type as a settings Marker.
 */
public interface SettingsMarker
    extends Marker
{
}
