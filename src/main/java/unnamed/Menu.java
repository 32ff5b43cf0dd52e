package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of actions, in sections that a title heads. One of its targets at a time holds its
 * focus.
 */
public class Menu {
    private final List<Object> entries = new ArrayList<>();
    private FocusTarget focused;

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

    /** Gives the target the focus, or takes it from the target where it has it. */
    public void setFocused(final FocusTarget target, final boolean focus) {
        if (focus) {
            focused = target;
        } else if (focused == target) {
            focused = null;
        }
    }

    /** @return the target that holds the focus, or null. */
    public FocusTarget getFocused() {
        return focused;
    }

    /** Takes the focus from every target. */
    public void reset() {
        focused = null;
    }
}
