package unnamed;

/**
 * The head of a chained device: what it is attached to while it is active.
 */
public class DeviceHead {
}
