/*
 * Binds a selection value listener on the editor to the property key "loop_fade_time".
 */
package unnamed;

/**
 * Sets the time over which the loop fades ("loop_fade_time") of the items of an editor's selection.
 */
public class GainListener extends SelectionValueListener {
    public GainListener(final PropertyTarget editor) {
        super(editor, "loop_fade_time");
    }
}
