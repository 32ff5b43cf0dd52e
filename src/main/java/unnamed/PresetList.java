/*
 * Keeps the search results and a single change event over them. setAll reports a full removal
 * before clearing and a full insertion after adding, both from index 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The presets that a search finds, in order. Listeners are told when they are replaced.
 */
public class PresetList {
    private final List<PresetFile> presets = new ArrayList<>();
    private final List<ListChangeAdapter> listeners = new CopyOnWriteArrayList<>();
    /**
     * One event wraps the live list for the object's lifetime, so listeners see the same source in
     * every call.
     */
    private final ChangeEvent event = new ChangeEvent(presets);

    public int size() {
        return presets.size();
    }

    public PresetFile get(final int index) {
        return presets.get(index);
    }

    public void addListener(final ListChangeAdapter listener) {
        listeners.add(listener);
        // A listener is told after it is registered, and told of its removal before it is
        // unregistered.
        listener.addedAsListenerTo(event);
    }

    public void removeListener(final ListChangeAdapter listener) {
        listener.aboutToRemoveAsListenerFrom(event);
        listeners.remove(listener);
    }

    /** Replaces the presets with the given ones. */
    void setAll(final List<PresetFile> newPresets) {
        if (!presets.isEmpty()) {
            for (final ListChangeAdapter listener : listeners) {
                listener.aboutToRemoveItems(event, 0, presets.size());
            }
            presets.clear();
        }
        presets.addAll(newPresets);
        // An empty old or new list skips its notice, so replacing an empty list with an empty one
        // fires nothing.
        if (!presets.isEmpty()) {
            for (final ListChangeAdapter listener : listeners) {
                listener.insertedItems(event, 0, presets.size());
            }
        }
    }
}
