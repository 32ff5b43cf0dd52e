package unnamed;

/**
 * The editor of a selection ({@link NoteSelectionEditor}) that owns a property owner
 * ({@link AbstractPropertyOwner}), as the owner takes it.
 */
public abstract class EditorRef extends NoteSelectionEditor {
}
