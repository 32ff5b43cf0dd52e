package unnamed;

/**
 * What an editor of a selected entry edits.
 */
public interface EditorTarget {
}
