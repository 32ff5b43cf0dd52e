/*
 * Only supplies the property name to SelectionValueListener; everything else is inherited from it.
 */
package unnamed;

/**
 * Sets the start of the loop ("loop_start") of the items of an editor's selection.
 */
public class MinimumHandleListener extends SelectionValueListener {
    public MinimumHandleListener(final PropertyTarget editor) {
        super(editor, "loop_start");
    }
}
