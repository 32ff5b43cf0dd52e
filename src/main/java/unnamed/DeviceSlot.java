package unnamed;

/**
 * A slot of a device: an entry of its state's slots.
 */
public interface DeviceSlot {
}
