/*
 * Editor context built on a document host, which is passed straight to the base class.
 */
package unnamed;

/**
 * What the editors of a track's note sequences work in.
 */
public class SequenceInfo extends EditorContext {
    public SequenceInfo(final DocumentHost host) {
        super(host);
    }
}
