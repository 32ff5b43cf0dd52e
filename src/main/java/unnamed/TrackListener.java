/*
 * Repaints the view it was built with on every event it receives, whatever the event holds.
 */
package unnamed;

/**
 * Tells a track view that its track handle selected another item: the view paints again.
 */
class TrackListener implements ParamListener<Object> {
    final TrackView view;

    TrackListener(final TrackView view) {
        this.view = view;
    }

    @Override
    public void eventOccurred(final Object event) {
        view.repaint();
    }
}
