/*
 * Adds nothing but the fixed property name passed to SelectionValueListener; all behaviour is
 * inherited.
 */
package unnamed;

/**
 * Sets where playing starts ("play_start") of the items of an editor's selection.
 */
public class MinimumFaderListener extends SelectionValueListener {
    public MinimumFaderListener(final PropertyTarget editor) {
        super(editor, "play_start");
    }
}
