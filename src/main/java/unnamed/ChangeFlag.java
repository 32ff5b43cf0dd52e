package unnamed;

/**
 * What of an event changed since its view last showed it.
 */
public enum ChangeFlag {
    /** Its start or length. */
    TIMING
}
