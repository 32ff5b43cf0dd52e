package unnamed;

/**
 * A device's bank of items: of clips, or of the devices of its chain.
 */
public class ItemBank extends DevicePartBase implements ItemBankRef {
}
