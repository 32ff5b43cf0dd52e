package unnamed;

/**
 * A converter of the documents of FloatDeviceContentsFileFormat.
 * The first commit names only its constructor; its conversion is not in it.
 */
public class DeviceContentsConverter4 {
}
