/*
 * Passes the editor and the property name "numerator" to SelectionValueListener, and adds nothing
 * of its own.
 */
package unnamed;

/**
 * Sets the numerator of the time signature ("numerator") of the items of an editor's selection.
 */
public class StartListener extends SelectionValueListener {
    public StartListener(final PropertyTarget editor) {
        super(editor, "numerator");
    }
}
