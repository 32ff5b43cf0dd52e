/*
 * A selection value listener bound to the "denominator" property of the given editor's selection.
 */
package unnamed;

/**
 * Sets the denominator of the time signature ("denominator") of the items of an editor's selection.
 */
public class EndListener extends SelectionValueListener {
    public EndListener(final PropertyTarget editor) {
        super(editor, "denominator");
    }
}
