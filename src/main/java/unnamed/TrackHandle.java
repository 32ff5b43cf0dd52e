/*
 * Holds the selected track item as an observable value, and a map from attached views to their
 * handlers in the order they were attached. select tells every handler of the old and new item
 * before the value changes, so the value's listeners run last. TrackItem here is the imported
 * document interface, not this package's class.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.TrackItem;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The track item that the editors of a document show, and the views that show it: a view that is
 * attached hears through its handler when another item is selected.
 */
public class TrackHandle {
    private final Document document;
    private final ObservableValue<TrackItem> selected = new ObservableValue<>(null);
    private final Map<Object, TrackHandlerAdapter> views = new LinkedHashMap<>();

    public TrackHandle(final Document document) {
        this.document = document;
    }

    public void attach(final Object view, final TrackHandlerAdapter handler) {
        // Attaching a view that is already present replaces its handler and keeps its place in the
        // order.
        views.put(view, handler);
    }

    public void detach(final Object view) {
        views.remove(view);
    }

    /** @return the selected item, or null. */
    public TrackItem getSelected() {
        return selected.get();
    }

    /** The item is selected in place of the one before; the views hear of it, then the listeners. */
    public void select(final TrackItem item) {
        final TrackItem old = selected.get();
        // Items are compared by identity, so selecting the item that is already selected tells no
        // one.
        if (old == item) {
            return;
        }
        // The loop walks a copy of the handlers, so a handler may attach or detach views while it
        // is being told without breaking the loop. During the loop, getSelected still returns the
        // old item.
        for (final TrackHandlerAdapter handler : views.values().toArray(new TrackHandlerAdapter[0])) {
            handler.selectionChanged(old, item);
        }
        selected.set(item);
    }

    /** @return the selected item, as a value that listeners watch. */
    public ObservableValue<TrackItem> getSettings() {
        return selected;
    }

    /** @return the clips that the editors show: those of the document's lanes. */
    public Clips getClips() {
        return new Clips(document);
    }

    /** The list of what the editors show, which observers watch. */
    public static final class Clips {
        private final Document document;

        Clips(final Document document) {
            this.document = document;
        }

        public void addObserver(final Observer observer) {
            document.addLaneObserver(observer);
        }

        public void removeObserver(final Observer observer) {
            document.removeLaneObserver(observer);
        }
    }
}
