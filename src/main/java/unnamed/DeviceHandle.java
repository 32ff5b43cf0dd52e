package unnamed;

/**
 * A device of the document as its type hands it out ({@link DeviceSchema#toSelf}): the devices
 * of the generated base derive from it.
 */
public abstract class DeviceHandle extends AbstractDeviceBase {
}
