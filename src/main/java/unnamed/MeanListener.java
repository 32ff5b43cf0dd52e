/*
 * Repaints the editor's layout on every event it receives, without looking at the event itself.
 */
package unnamed;

/**
 * Repaints the distribution editor's picture when the mean of its target changes.
 */
class MeanListener implements ValueListener {
    private final DistributionEditor editor;

    MeanListener(final DistributionEditor editor) {
        this.editor = editor;
    }

    @Override
    public void eventOccurred(final Object event) {
        editor.layout.repaint();
    }
}
