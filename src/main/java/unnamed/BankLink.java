package unnamed;

/**
 * A device's bank of slots, under the name by which the device hands it out.
 */
public interface BankLink {
}
