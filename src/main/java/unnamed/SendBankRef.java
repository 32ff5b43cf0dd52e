package unnamed;

/**
 * A device's bank of sends, under the name by which the device hands it out.
 */
public interface SendBankRef {
}
