package unnamed;

/**
 * What gives a timeline the editors of its elements.
 */
public interface EditorProvider {
}
