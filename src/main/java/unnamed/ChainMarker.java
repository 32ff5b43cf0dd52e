package unnamed;

/**
 * Has no members; it serves only as a type tag.
 */
public interface ChainMarker extends Marker {
}
