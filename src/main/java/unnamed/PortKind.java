/*
 * Uninstantiable holder that re-exports PortType.TIMELINE under this class's name.
 */
package unnamed;

/**
 * The kinds of port of the timeline widgets.
 */
public final class PortKind {
    /** The port of a timeline: it carries the timeline's signal. */
    public static final PortType TIMELINE = PortType.TIMELINE;

    private PortKind() {
    }
}
