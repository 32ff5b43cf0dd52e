package unnamed;

/**
 * A device that another links to as the one before it, under the name by which devices hand it out.
 */
public interface DeviceLink {
}
