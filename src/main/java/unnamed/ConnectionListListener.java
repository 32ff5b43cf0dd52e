/*
 * Keeps a connection canvas in step with its list model by repainting when items are inserted,
 * about to be removed, or changed. Attach and detach notices and the notice before a change need
 * no redraw, so those methods are empty.
 */
package unnamed;

class ConnectionListListener implements Observer {
    final ConnectionCanvas canvas;

    ConnectionListListener(ConnectionCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void addedAsListenerTo(ItemListModel list) {
    }

    @Override
    public void aboutToRemoveAsListenerFrom(ItemListModel list) {
    }

    @Override
    public void insertedItems(ItemListModel list, int index, int count) {
        this.canvas.repaint();
    }

    @Override
    public void aboutToRemoveItems(ItemListModel list, int index, int count) {
        this.canvas.repaint();
    }

    @Override
    public void aboutToChangeItems(ItemListModel list, int index, int count) {
    }

    @Override
    public void changedItems(ItemListModel list, int index, int count) {
        this.canvas.repaint();
    }
}
