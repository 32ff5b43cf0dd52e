package unnamed;

/**
 * A note, as an item of a selection.
 */
public interface NoteWrapper extends ItemWrapper {
}
