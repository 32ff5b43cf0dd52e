package unnamed;

/**
 * The contents of a device.
 */
public interface DeviceContents {
}
