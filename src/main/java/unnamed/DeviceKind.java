package unnamed;

/**
 * The kind of device that plays an event.
 */
public enum DeviceKind {
    /** An instrument, which plays notes. */
    INSTRUMENT
}
