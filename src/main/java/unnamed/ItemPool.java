/*
 * A process-wide, reference-counted cache. acquire loads or reuses the item under its key and
 * raises its count; release lowers the count and drops both map entries at zero. Every method
 * synchronizes on the one instance, so the two maps always change together.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The loaded document items, one for each key, shared by those that acquired it: an item stays
 * cached until each acquire is paired with a release.
 */
public final class ItemPool {
    private static final ItemPool INSTANCE = new ItemPool();

    private final Map<ItemKey, LoadedItem> items = new HashMap<>();
    /**
     * The count for each acquired item; an item has an entry here exactly as long as it is in
     * items.
     */
    private final Map<LoadedItem, Integer> holders = new HashMap<>();

    private ItemPool() {
    }

    public static ItemPool getInstance() {
        return INSTANCE;
    }

    /** @return the cached item of the key, or null where none is held. */
    public synchronized LoadedItem findCached(final ItemKey key) {
        return items.get(key);
    }

    /** @return the item of the key, loaded where it is not cached; one more holder holds it. */
    public synchronized LoadedItem acquire(final ItemKey key) {
        // LoadedItem::new runs with the key only when the key is missing; two acquires of one key
        // return the same item with a count of 2.
        final LoadedItem item = items.computeIfAbsent(key, LoadedItem::new);
        holders.merge(item, 1, Integer::sum);
        return item;
    }

    /** One holder lets go of the item; when none holds it, it leaves the pool. */
    public synchronized void release(final LoadedItem item) {
        final Integer count = holders.get(item);
        // Releasing an item that was never acquired, or more often than it was acquired, fails
        // here when assertions are on; with them off, count is null and the comparison throws
        // NullPointerException on unboxing.
        assert UiAssertions.check(count != null);
        if (count == 1) {
            holders.remove(item);
            // Both entries go together, so the next acquire of this key loads a new item.
            items.remove(item.getKey());
        } else {
            holders.put(item, count - 1);
        }
    }
}
