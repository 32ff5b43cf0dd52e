package unnamed;

/**
 * The drag handle of the note editor.
 */
public interface DragHandleBase {
}
