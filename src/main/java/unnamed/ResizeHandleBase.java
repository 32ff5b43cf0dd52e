package unnamed;

/**
 * The resize handle of the note editor.
 */
public interface ResizeHandleBase {
}
