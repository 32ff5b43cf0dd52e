/*
 * Two kinds; PortKind re-exports TIMELINE under its own name.
 */
package unnamed;

/**
 * The kind of signal a port carries.
 */
public enum PortType {
    DEFAULT,
    /** The port of a timeline widget. */
    TIMELINE
}
