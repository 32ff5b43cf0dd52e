/*
 * Builds a browser list from one text field of the stored presets. refresh collects the distinct
 * non-empty values without regard to case and replaces the entries only when the sorted names
 * differ, carrying the selection over by name. The selection then filters presets through accepts.
 * Every real change, whether by select, clearSelection or refresh, notifies the listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A {@link PresetCreatorCollection} whose entries are the distinct, sorted values of one field of
 * the stored presets.
 */
public class PresetFacet implements PresetCreatorCollection {
    /**
     * The root is never in items, so select refuses it; clearSelection is the way to choose it.
     */
    private final PresetItem root;
    private final Function<PresetFile, String> field;
    private final Supplier<List<PresetFile>> stored;
    private final List<PresetItem> items = new ArrayList<>();
    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being notified.
     */
    private final List<ValueListener> listeners = new CopyOnWriteArrayList<>();
    private PresetItem selection;

    public PresetFacet(final String rootName, final Function<PresetFile, String> field,
            final Supplier<List<PresetFile>> stored) {
        this.root = new Entry(rootName);
        this.field = field;
        this.stored = stored;
    }

    @Override
    public PresetItem getRoot() {
        return root;
    }

    @Override
    public List<PresetItem> getItems() {
        return items;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public PresetItem get(final int index) {
        // Bounds-checked, unlike getItem, which throws for -1 or size.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public PresetItem getItem(final int index) {
        return items.get(index);
    }

    @Override
    public PresetItem getSelection() {
        return selection;
    }

    @Override
    public void select(final Object item) {
        if (!items.contains(item)) {
            throw new IllegalArgumentException("not an entry of this list: " + item);
        }
        // Identity check: selecting the current entry again fires nothing.
        if (item != selection) {
            selection = (PresetItem) item;
            fireChanged();
        }
    }

    @Override
    public void clearSelection() {
        if (selection != null) {
            selection = null;
            fireChanged();
        }
    }

    /**
     * A selected name that is no longer found leaves the selection cleared.
     */
    @Override
    public void refresh() {
        // Rock and rock count once here, and the first spelling met is the one kept.
        final TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (final PresetFile preset : stored.get()) {
            final String name = field.apply(preset);
            if (name != null && !name.isEmpty()) {
                names.add(name);
            }
        }
        final List<String> old = new ArrayList<>(items.size());
        for (final PresetItem item : items) {
            old.add(item.getName());
        }
        // Unchanged names leave the entries and the selection as they were, and fire nothing.
        if (old.equals(new ArrayList<>(names))) {
            return;
        }
        // The name is matched again case-sensitively below, so a selected Rock that now comes only
        // as rock ends up cleared.
        final String selected = selection != null ? selection.getName() : null;
        items.clear();
        selection = null;
        for (final String name : names) {
            final Entry entry = new Entry(name);
            items.add(entry);
            if (name.equals(selected)) {
                selection = entry;
            }
        }
        fireChanged();
    }

    /** Whether the preset passes the selection; all pass where the root is selected. */
    boolean accepts(final PresetFile preset) {
        // Case-insensitive, so an entry Rock passes presets in rock; a preset whose field is null
        // fails.
        return selection == null || selection.getName().equalsIgnoreCase(field.apply(preset));
    }

    @Override
    public void addListener(final ValueListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final ValueListener listener) {
        listeners.remove(listener);
    }

    private void fireChanged() {
        for (final ValueListener listener : listeners) {
            listener.eventOccurred(this);
        }
    }

    /**
     * A record, so entries compare equal by name, and the contains check in select accepts any
     * equal entry.
     */
    private record Entry(String getName) implements PresetItem {
    }
}
