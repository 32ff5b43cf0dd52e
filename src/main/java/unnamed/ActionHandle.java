/*
 * Enables its action only while the editor has at least one selected item, and runs the action
 * only in that state.
 */
package unnamed;

/**
 * A handle of an action on the selection of an editor, such as deleting it: it can be used while
 * the selection has items.
 */
public class ActionHandle extends SelectionHandle implements ParameterSlot {
    private final Runnable action;

    public ActionHandle(final PropertyTarget editor, final Runnable action) {
        super(editor);
        this.action = action;
    }

    @Override
    public void update() {
        // The enabled flag changes only here, so update must run after the selection changes for
        // invoke to see the current state.
        setEnabled(editor.getSelectionCount() > 0);
    }

    /** Carries out the action, where the handle can be used. */
    public void invoke() {
        // Does nothing when the handle is disabled.
        if (isEnabled()) {
            action.run();
        }
    }
}
