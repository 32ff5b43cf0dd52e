/*
 * Immutable event that holds only its source, set once by the constructor; a null source is stored
 * unchecked.
 */
package unnamed;

/**
 * An event of a node, that the node's event listeners hear of and its document records.
 */
public class NodeEvent {
    private final Object source;

    public NodeEvent(final Object source) {
        this.source = source;
    }

    /** @return the node that the event comes from. */
    public Object getSource() {
        return source;
    }
}
