/*
 * Binds the selection-wide value listener to the play_stop property of the given editor; all
 * behaviour comes from SelectionValueListener.
 */
package unnamed;

/**
 * Sets where playing stops ("play_stop") of the items of an editor's selection.
 */
public class MaximumFaderListener extends SelectionValueListener {
    public MaximumFaderListener(final PropertyTarget editor) {
        super(editor, "play_stop");
    }
}
