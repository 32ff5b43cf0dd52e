/*
 * Toggles one editor reference: the first run creates a DistributionEditor for the model and
 * target, the next run drops the reference, and so on.
 */
package unnamed;

/**
 * Opens the distribution editor of the model and target; run again, it closes it.
 */
class OpenEditorAction implements Runnable {
    private final ModelContext model;
    private final DistributionTarget param;
    /**
     * Null while closed; this field alone decides which way run goes.
     */
    private DistributionEditor editor;

    OpenEditorAction(final ModelContext model, final DistributionTarget param) {
        this.model = model;
        this.param = param;
    }

    @Override
    public void run() {
        editor = editor == null ? DistributionEditor.create(model, param) : null;
    }

    /** @return the editor while it is open, else null. */
    DistributionEditor getEditor() {
        return editor;
    }
}
