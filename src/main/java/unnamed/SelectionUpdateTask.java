/*
 * Runnable that applies the note selection editor's selection and then clears its hasChanges flag.
 * The flag is cleared only after applySelection returns, so an exception leaves it set.
 */
package unnamed;

/**
 * Shows the editor of the items of a selection editor's selection, once the changes of a burst
 * are made; the selection editor then takes changes again.
 */
public class SelectionUpdateTask implements Runnable {
    private final NoteSelectionEditor editor;

    public SelectionUpdateTask(final NoteSelectionEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.applySelection();
        editor.hasChanges = false;
    }
}
