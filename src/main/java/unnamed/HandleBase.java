package unnamed;

/**
 * A handle of the note editor: the pitch, grid, snap, zoom, chord, accent and undo handles.
 */
public interface HandleBase {
}
