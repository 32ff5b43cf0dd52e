package unnamed;

/**
 * The kind of the relations that a device writes.
 */
public enum LinkType {
    /** The device's connections. */
    CONNECTIONS
}
