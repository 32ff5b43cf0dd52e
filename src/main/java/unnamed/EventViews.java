/*
 * Indexes event views by their event and keeps them in the order they were added; a lookup goes by
 * event or by a key's target.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ViewKey;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The views of the events of a scene, each under its event.
 */
public class EventViews {
    private final Map<Parameter2, EventView> views = new LinkedHashMap<>();

    public void add(final EventView view) {
        // A second view for an equal event replaces the first but keeps the first one's place in
        // the iteration order.
        views.put(view.getEvent(), view);
    }

    /** @return the view of the event, or null. */
    public EventView viewFor(final Parameter2 event) {
        return views.get(event);
    }

    /** @return the view that the key finds, or null. */
    public EventView viewFor(final ViewKey key) {
        return viewFor(key.getTarget());
    }
}
