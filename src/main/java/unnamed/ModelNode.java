/*
 * Queries on a model node: access, disposal, beats per bar and duration.
 */
package unnamed;

/**
 * A node of the document model.
 */
public interface ModelNode {
    /** Whether the node may be read and changed now. */
    boolean isAccessAllowed();

    boolean isDisposed();

    int getBeatsPerBar();

    int getDuration();
}
