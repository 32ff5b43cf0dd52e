/*
 * Binds the selection-wide value listener to the loop_duration property of the given editor; all
 * behaviour comes from SelectionValueListener.
 */
package unnamed;

/**
 * Sets the length of the loop ("loop_duration") of the items of an editor's selection.
 */
public class MaximumHandleListener extends SelectionValueListener {
    public MaximumHandleListener(final PropertyTarget editor) {
        super(editor, "loop_duration");
    }
}
