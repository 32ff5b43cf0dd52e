package unnamed;

/**
 * An element of an editor, as the editor is asked whether it may be edited now.
 */
public interface EditorElement {
}
