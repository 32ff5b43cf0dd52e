package unnamed;

/**
 * Declares no members beyond those inherited from Marker.
 */
public interface HandleMarker extends Marker
{
}
