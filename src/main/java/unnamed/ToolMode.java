package unnamed;

/**
 * What a press of the pointer does: the tool that the user holds.
 */
public enum ToolMode {
    /** Selects and edits what it hits. */
    SELECTION
}
