package unnamed;

/**
 * What plays or shows the notes of a timeline; it is told of the end of its note input's
 * connection.
 */
public interface NoteHost {
    /**
     * The note input's connection ended from its other side.
     */
    void onConnectionClosed();
}
