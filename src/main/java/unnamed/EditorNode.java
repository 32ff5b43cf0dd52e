package unnamed;

/**
 * A node that edits a value.
 */
public interface EditorNode {
}
