package unnamed;

/**
 * A note as the note editor lists it.
 */
public interface NoteEntry {
}
