package unnamed;

/**
 * Marks the views of a device that listeners can be registered with.
 */
public interface DeviceViewMarker {
}
