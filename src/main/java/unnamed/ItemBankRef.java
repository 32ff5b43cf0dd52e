package unnamed;

/**
 * A device's bank of clips or devices, under the name by which the device hands it out.
 */
public interface ItemBankRef {
}
