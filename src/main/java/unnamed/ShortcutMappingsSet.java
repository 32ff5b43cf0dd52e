/*
 * Keeps the shortcut mappings documents in one lazily made list, exposed read-only under the token
 * shortcut_preferences_settings and watched by observers. Inserts notify after adding and removals
 * notify before removing, so observers always see the list with the item present. One program-wide
 * instance comes from getDefault.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The shortcut mappings documents of the preferences ({@link ShortcutPreferences}), in one list
 * that observers watch.
 */
public class ShortcutMappingsSet extends ObjectRef {
    private static final String SETTINGS = "shortcut_preferences_settings";
    private static ShortcutMappingsSet defaultSet;

    /**
     * Null until the first insert; readers treat null as empty.
     */
    List items;
    private final ObserverList observers = new ObserverList();

    /**
     * @return the set that the program shares.
     */
    public static synchronized ShortcutMappingsSet getDefault() {
        // Synchronized so that concurrent first calls still create just one set.
        if (defaultSet == null) {
            defaultSet = new ShortcutMappingsSet();
        }
        return defaultSet;
    }

    public List getItems() {
        return items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
    }

    @Override
    public List<ObjectRef> getItemList(final String token) {
        return SETTINGS.equals(token) ? getItems() : super.getItemList(token);
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public ObjectRef getRef(final int index) {
        // Needs an existing list and an index from 0 to getCount()-1.
        return (ObjectRef) items.get(index);
    }

    public int indexOf(final ShortcutMappings mappings) {
        return items == null ? -1 : items.indexOf(mappings);
    }

    /**
     * Inserts the mappings at the index; the observers hear of it after.
     */
    void setAt(final ShortcutMappings mappings, final int index) {
        assert Assertions.check(!getItems().contains(mappings));
        if (items == null) {
            items = new ArrayList();
        }
        items.add(index, mappings);
        // Each call builds a ChildRef of this set and SETTINGS to name the list; inserting one
        // item at index 2 makes the observers hear an insert at 2 with count 1.
        observers.insert(new ChildRef(this, SETTINGS), index, 1);
    }

    /**
     * Removes the mappings at the index; the observers hear of it before.
     */
    void setAt(final ShortcutMappings mappings, final int index, final boolean included) {
        assert Assertions.check(items.get(index) == mappings);
        // Notifying first lets observers still read the item at the index before it goes.
        observers.remove(new ChildRef(this, SETTINGS), index, 1);
        items.remove(index);
    }

    /**
     * Drops the list, telling no observer.
     */
    void clear() {
        items = null;
    }

    void addObserver(final Observer observer) {
        observers.add(new ChildRef(this, SETTINGS), observer);
    }

    void removeObserver(final Observer observer) {
        observers.remove(new ChildRef(this, SETTINGS), observer);
    }
}
