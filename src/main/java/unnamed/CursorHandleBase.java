package unnamed;

/**
 * A cursor of the note editor: the edit cursor and the automation cursor.
 */
public interface CursorHandleBase {
}
