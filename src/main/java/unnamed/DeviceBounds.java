package unnamed;

/**
 * Where a device's editor lies.
 */
public interface DeviceBounds {
}
