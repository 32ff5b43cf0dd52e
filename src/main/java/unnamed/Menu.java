package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of actions, in sections that a title heads.
 */
public class Menu {
    private final List<Object> entries = new ArrayList<>();

    /** Starts a section under the title. */
    public void addSection(final String title) {
        entries.add(title);
    }

    public MenuItem addItem(final String label, final Runnable action) {
        final MenuItem item = new MenuItem(label, action);
        entries.add(item);
        return item;
    }

    public void addItems(final List<MenuItem> items) {
        entries.addAll(items);
    }

    /** @return the section titles and the items, in their order. */
    public List<Object> getEntries() {
        return entries;
    }
}
