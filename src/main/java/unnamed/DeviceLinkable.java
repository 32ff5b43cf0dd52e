package unnamed;

/**
 * An object of a device that the relations of devices link to.
 */
public abstract class DeviceLinkable {
}
