/*
 * Binds the editor's selection to the "tick_rate" value through the base listener, which is given
 * only that key.
 */
package unnamed;

/**
 * Sets the ticks of a beat ("tick_rate") of the items of an editor's selection.
 */
public class LengthListener extends SelectionValueListener {
    public LengthListener(final PropertyTarget editor) {
        super(editor, "tick_rate");
    }
}
