package unnamed;

/**
 * What an editor shows: the editor of the objects that it edits.
 */
public interface EditorContent {
}
