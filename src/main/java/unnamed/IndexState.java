package unnamed;

/**
 * The state of a search index. No file names a state.
 */
public enum IndexState {
}
