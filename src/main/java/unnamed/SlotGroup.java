package unnamed;

/**
 * A slot of a device that groups other slots.
 */
public class SlotGroup implements DeviceSlot {
}
