/*
 * Contract for a filter list in a preset browser. Entries are rebuilt by refresh, either one entry
 * or the root is selected, and listeners hear of every change.
 */
package unnamed;

import java.util.List;

/**
 * One list of a preset browser (creators, categories): the names found among the stored presets,
 * under a root entry that stands for all of them, and the entry that filters the presets.
 */
public interface PresetCreatorCollection {
    /** The entry that stands for all presets. */
    PresetItem getRoot();

    List<PresetItem> getItems();

    int size();

    /** The entry at the index, or null outside the list. */
    PresetItem get(int index);

    /** The entry at the index, which must be inside the list. */
    PresetItem getItem(int index);

    /** The selected entry, or null where the root is selected. */
    PresetItem getSelection();

    /**
     * Takes Object, so any value may be passed; an item outside the list may be refused.
     */
    void select(Object item);

    /**
     * Clearing the selection returns to the root, where every preset passes.
     */
    void clearSelection();

    /** Builds the entries again from the stored presets. */
    void refresh();

    /** The listener is told of each change of the entries or the selection. */
    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);
}
