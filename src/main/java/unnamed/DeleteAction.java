/*
 * A Runnable that deletes an editor's selection.
 */
package unnamed;

/**
 * Takes the items of an editor's selection from their target ({@link AbstractTrackBase#delete()}).
 */
public class DeleteAction implements Runnable {
    private final AbstractTrackBase editor;

    public DeleteAction(final AbstractTrackBase editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        // All of the deleting is done by the editor's own delete method.
        editor.delete();
    }
}
