package unnamed;

/**
 * The state of a device's editor.
 */
public interface EditorState {
}
