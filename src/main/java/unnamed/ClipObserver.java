/*
 * Listens to an item list and marks the track view's size as invalid whenever items are inserted
 * or are about to be removed, so the view is measured and laid out again.
 */
package unnamed;

/**
 * Tells a track view that the clips that it shows went in or are going out: it is measured and
 * laid out again.
 */
class ClipObserver implements Observer {
    final TrackView view;

    ClipObserver(final TrackView view) {
        this.view = view;
    }

    @Override
    public void insertedItems(final ItemListModel list, final int index, final int count) {
        view.invalidateSize();
    }

    @Override
    public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
        // Invalidates before the items leave, while they are still in the list, so the new
        // measurement is only requested here and not run yet.
        view.invalidateSize();
    }
}
