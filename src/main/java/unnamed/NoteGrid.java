package unnamed;

/**
 * The grid that the note editor lays notes on.
 */
public interface NoteGrid {
}
