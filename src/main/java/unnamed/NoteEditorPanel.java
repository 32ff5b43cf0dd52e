/*
 * Marker interface that adds no members to what it inherits from NoteEditorHandle.
 */
package unnamed;

public interface NoteEditorPanel extends NoteEditorHandle {
}
