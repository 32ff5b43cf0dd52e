/*
 * Handle listener bound to one editor and one property name. Every value change goes to the
 * editor's setSelectionValue under that name.
 */
package unnamed;

/**
 * Sets a property of each item of an editor's selection to the value of a handle, all in one step
 * of the document's history.
 */
public abstract class SelectionValueListener implements HandleListener {
    private final PropertyTarget editor;
    private final String property;

    protected SelectionValueListener(final PropertyTarget editor, final String property) {
        this.editor = editor;
        this.property = property;
    }

    @Override
    public void valueChanged(final double value) {
        editor.setSelectionValue(property, value);
    }
}
