/*
 * Marker interface that adds no members to what it inherits from CursorHandleBase.
 */
package unnamed;

public interface NoteEditorCursor extends CursorHandleBase {
}
