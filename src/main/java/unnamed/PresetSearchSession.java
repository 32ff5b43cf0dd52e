/*
 * Keeps its own copy of a device's stored presets and publishes in getPresets the ones that pass
 * both the category filter and the creator filter. Both filters read the copy through suppliers,
 * so they always see the current contents. The list is recomputed when update brings new presets
 * and whenever either filter reports a change through its listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A search among the presets stored for a device: the presets of the selected category and
 * creator, in the order they are stored.
 */
public class PresetSearchSession {
    private final List<PresetFile> stored = new ArrayList<>();
    private final PresetList presets = new PresetList();
    /**
     * The suppliers return the live list, not a snapshot, so update does not need to re-create the
     * filters.
     */
    private final PresetCategories categories = new PresetCategories(() -> stored);
    private final PresetFacet creators = new PresetFacet("All Creators", PresetFile::getCreator, () -> stored);

    public PresetSearchSession() {
        final ValueListener filterChanged = event -> filter();
        categories.addListener(filterChanged);
        creators.addListener(filterChanged);
    }

    public PresetList getPresets() {
        return presets;
    }

    public PresetCategories getPresetCategories() {
        return categories;
    }

    public PresetCreatorCollection getPresetCreators() {
        return creators;
    }

    /** Searches the given stored presets from now on. */
    public void update(final List<PresetFile> storedPresets) {
        stored.clear();
        stored.addAll(storedPresets);
        // Both filters are refreshed before filter() runs, so the filtering works with filters
        // that already know the new presets.
        categories.refresh();
        creators.refresh();
        filter();
    }

    private void filter() {
        final List<PresetFile> found = new ArrayList<>();
        for (final PresetFile preset : stored) {
            if (categories.accepts(preset) && creators.accepts(preset)) {
                found.add(preset);
            }
        }
        // The whole list is replaced at once with the matches, in stored order.
        presets.setAll(found);
    }
}
