package unnamed;

/**
 * The settings of a device that its editor shows.
 */
public interface DeviceConfig {
}
