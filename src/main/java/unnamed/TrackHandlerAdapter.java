/*
 * Turns a selection change into marks on the view's handlers. The old item's handler is unmarked
 * first, and then the new item's handler is marked.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

/**
 * Shows the selection of a track handle in a track view: the handler of the item that was
 * selected shows it no longer, and that of the item now selected shows it.
 */
public class TrackHandlerAdapter {
    private final TrackView view;

    public TrackHandlerAdapter(final TrackView view) {
        this.view = view;
    }

    public void selectionChanged(final TrackItem old, final TrackItem selected) {
        mark(old, false);
        mark(selected, true);
    }

    private void mark(final TrackItem item, final boolean selected) {
        // A null item, as when nothing was or is selected, is skipped. So is an item for which the
        // view has no handler.
        if (item != null) {
            final TrackItemHandler handler = view.findHandler(item);
            if (handler != null) {
                handler.setSelected(selected);
            }
        }
    }
}
