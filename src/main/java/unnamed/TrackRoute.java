package unnamed;

/**
 * Where a device's track is routed.
 */
public class TrackRoute extends DevicePartBase implements TrackRouteRef {
}
