package unnamed;

/**
 * Makes the editors of a timeline's elements.
 */
public class EditorFactory implements EditorProvider {
}
