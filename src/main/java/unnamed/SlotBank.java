package unnamed;

/**
 * A device's bank of slots.
 */
public class SlotBank extends DevicePartBase implements BankLink {
}
