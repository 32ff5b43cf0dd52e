/*
 * One shared type, built only here, registered under device_type with id 0.
 */
package unnamed;

/**
 * The type of the device types that a device search filters by.
 */
public class DeviceTypeKind extends AbstractPreferences {
    public static final DeviceTypeKind INSTANCE = new DeviceTypeKind();

    private DeviceTypeKind() {
        super("device_type", 0);
    }
}
