package unnamed;

/**
 * Declares no members. It only tags a type as a settings Marker.
 */
public interface SettingsMarker
    extends Marker
{
}
