/*
 * Marker interface that adds no members to what it inherits from EditorHandleBase.
 */
package unnamed;

public interface NoteEditorHandle extends EditorHandleBase {
}
