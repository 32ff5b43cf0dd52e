package unnamed;

/**
 * The key of a note, as an event shows it.
 */
public abstract class KeyInfo {
    /** @return the key, 0 to 127, 60 being middle C. */
    public abstract int getKey();
}
