package unnamed;

/**
 * The data of a device that its editor shows.
 */
public interface DeviceData {
}
