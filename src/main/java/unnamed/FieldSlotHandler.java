/*
 * Runnable that pushes a text editor's current field text into the editor.
 */
package unnamed;

/**
 * Confirms the field of a text editor: the text it holds is written to the editor's targets.
 */
public class FieldSlotHandler implements Runnable {
    private final TargetTextEditor editor;

    public FieldSlotHandler(final TargetTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        // The text is read when run is called, not at construction, so edits made after
        // construction are included.
        editor.applyText(editor.getField().getText());
    }
}
