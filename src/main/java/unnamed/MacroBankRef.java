package unnamed;

/**
 * A device's bank of macros, under the name by which the device hands it out.
 */
public interface MacroBankRef {
}
