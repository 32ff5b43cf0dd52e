package unnamed;

/**
 * A device's track route, under the name by which the device hands it out.
 */
public interface TrackRouteRef {
}
