package unnamed;

/**
 * The type of a device's base object, as the generated code hands it out.
 */
public interface DeviceBaseType {
}
