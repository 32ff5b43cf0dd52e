/*
 * Wraps the editor's resetTrack call as a Runnable, so it can be handed to code that runs actions;
 * it keeps no state between runs.
 */
package unnamed;

/**
 * Assigns the items of an editor's selection to its current target, as when they are dropped on
 * it ({@link AbstractTrackBase#resetTrack()}).
 */
public class DragAction implements Runnable {
    private final AbstractTrackBase editor;

    public DragAction(final AbstractTrackBase editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.resetTrack();
    }
}
