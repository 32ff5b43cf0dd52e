/*
 * Runnable for the button of a text editor. Running it only calls refresh on the TargetTextEditor
 * it was given.
 */
package unnamed;

/**
 * The button of a text editor: drops what was typed, and the field shows the targets' text again.
 */
public class ButtonSlotHandler implements Runnable {
    private final TargetTextEditor editor;

    public ButtonSlotHandler(final TargetTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.refresh();
    }
}
