/*
 * A widget made through create, which sets up the widget before storing its item. Its selected
 * flag starts false and repaints on each change.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

/**
 * The widget of a view that shows a track item; it shows whether the item is selected, and lets
 * the item go when it is released.
 */
public class TrackItemHandler extends Widget {
    private TrackItem item;
    private boolean selected;

    public static TrackItemHandler create(final TrackItem item) {
        final TrackItemHandler handler = new TrackItemHandler();
        handler.initWidget();
        handler.item = item;
        return handler;
    }

    protected TrackItemHandler() {
    }

    /** @return the item that the widget shows, or null once released. */
    public TrackItem getItem() {
        return item;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        repaint();
    }

    /** The widget lets go of its item and leaves its parent. */
    public void release() {
        // The item is dropped first, so getItem returns null from here on. A handler with no
        // parent only drops its item.
        item = null;
        if (getParent() != null) {
            getParent().removeChild(this);
        }
    }
}
