/*
 * Holds the document host, fixed at construction, and a clip root that is null until setRoot is
 * called and can be replaced at any time.
 */
package unnamed;

/**
 * What an editor of a clip works in: the host of the document and the root of the notes that it
 * shows.
 */
public class EditorContext {
    private final DocumentHost host;
    private ClipRoot root;

    public EditorContext(final DocumentHost host) {
        this.host = host;
    }

    public DocumentHost getHost() {
        return host;
    }

    /** Shows the notes under root. */
    public void setRoot(final ClipRoot root) {
        this.root = root;
    }
}
