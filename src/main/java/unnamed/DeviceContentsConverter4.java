package unnamed;

/**
 * A converter of the documents of FloatDeviceContentsFileFormat.
 * Only its constructor is named here; its conversion is not.
 */
public class DeviceContentsConverter4 {
}
