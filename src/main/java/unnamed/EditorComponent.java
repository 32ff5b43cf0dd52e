package unnamed;

/**
 * A component of an editor.
 */
public interface EditorComponent {
}
