package unnamed;

/**
 * Something that hosts devices.
 */
public interface DeviceHost {
}
