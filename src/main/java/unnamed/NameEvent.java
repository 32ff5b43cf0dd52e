/*
 * An event object that carries the named object whose change it reports.
 */
package unnamed;

/**
 * Tells that a named object changed.
 */
public class NameEvent {
    private final NamedBaseObject source;

    public NameEvent(final NamedBaseObject source) {
        this.source = source;
    }

    public NamedBaseObject getSource() {
        return source;
    }
}
