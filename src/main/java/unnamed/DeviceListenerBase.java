package unnamed;

/**
 * Something that listens to a device.
 */
public interface DeviceListenerBase {
}
