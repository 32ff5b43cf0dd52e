/*
 * Collects a timeline part's items in insertion order. getItems returns the live list, so changes
 * made through it show here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a part of a timeline holds, in order: its items, or the lists of its parts.
 */
public class ContentList {
    private final List<Object> items = new ArrayList<>();

    public void add(final Object item) {
        items.add(item);
    }

    public List<Object> getItems() {
        return items;
    }
}
