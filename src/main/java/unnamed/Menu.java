/*
 * Builds a menu as one ordered list of entries, in which strings are section titles, MenuItems are
 * actions and SEPARATOR marks lines. A side map links items to the submenus they open. Helper
 * methods wrap actions into items, finish tidies the separators once the menu is built, and a
 * single focused target is tracked apart from the entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A menu of actions, in sections that a title heads. One of its targets at a time holds its
 * focus.
 */
public class Menu {
    /** The entry that {@link #addSeparator()} adds. */
    public static final Object SEPARATOR = new Object();

    private final List<Object> entries = new ArrayList<>();
    private final Map<MenuItem, Menu> submenus = new HashMap<>();
    private FocusTarget focused;
    private int columns = 1;
    private ElementRef content;

    /** Starts a section under the title. */
    public void addSection(final String title) {
        entries.add(title);
    }

    public MenuItem addItem(final String label, final Runnable action) {
        final MenuItem item = new MenuItem(label, action);
        entries.add(item);
        return item;
    }

    /** Adds an entry that opens the submenu. */
    public MenuItem addItem(final String label, final Menu submenu) {
        // The item has no action of its own; getSubmenu finds the menu it opens through the map,
        // keyed by this item.
        final MenuItem item = new MenuItem(label, null);
        entries.add(item);
        submenus.put(item, submenu);
        return item;
    }

    /** @return a new menu, to be a submenu of the parent. */
    public static Menu createSubmenu(final Menu parent) {
        // Returns an empty menu, which becomes a submenu only when addItem or addSubmenu puts it
        // under an entry.
        return new Menu();
    }

    /** Adds an entry under the label that opens the submenu. */
    public void addSubmenu(final String label, final Menu submenu) {
        addItem(label, submenu);
    }

    /** The menu lays its content out in this many columns. */
    public void setColumns(final int columns) {
        this.columns = columns;
    }

    public int getColumns() {
        return columns;
    }

    /** The menu shows the widget as its content, below its entries; null shows none. */
    public void setContent(final ElementRef content) {
        this.content = content;
    }

    public ElementRef getContent() {
        return content;
    }

    /** @return the submenu that the entry opens, or null. */
    public Menu getSubmenu(final MenuItem item) {
        return submenus.get(item);
    }

    /**
     * Adds the entry that shows the part of the panel's window panes that the action stands for,
     * or hides it where it shows.
     */
    public MenuItem addAction(final DocumentPanel panel, final PanelMenuActions action) {
        final ObservableValue<Boolean> shown = action.shownIn(
                panel.getDocument().getProject().getDisplaySettings().getWindowPaneSettings());
        // The lambda flips the shown value each time it runs: if the pane is showing, a click
        // hides it, and the next click shows it again.
        return addItem(action.getLabel(), () -> shown.set(!shown.get()));
    }

    /** Adds the entry that runs the view's action. */
    public MenuItem addEntry(final BaseView view, final MenuEntry entry) {
        // The action is read from the entry when the item runs, not when it is added.
        return addItem(entry.getLabel(), () -> view.runAction(entry.getAction()));
    }

    /** The menu is complete: a line that would end it, or stand twice in a row, goes. */
    public void finish() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            // Walking backwards keeps the indexes valid as entries are removed, and the size is
            // read again on each pass, so trailing runs vanish: [SEP, a, SEP, SEP] loses index 3,
            // then 2, then 0, leaving [a].
            if (entries.get(i) == SEPARATOR && (i == entries.size() - 1 || i == 0 || entries.get(i - 1) == SEPARATOR)) {
                entries.remove(i);
            }
        }
    }

    /** Adds a line between the entries before and after. */
    public void addSeparator() {
        entries.add(SEPARATOR);
    }

    /** @see #addSeparator() */
    public void separator() {
        addSeparator();
    }

    /** @return a new menu, to be a submenu of the widget's menu */
    public static Menu create(final Widget owner) {
        return new Menu();
    }

    public void addItems(final List<MenuItem> items) {
        // These items are added without submenus, so getSubmenu returns null for each of them.
        entries.addAll(items);
    }

    /** @return the section titles and the items, in their order. */
    public List<Object> getEntries() {
        // Returns the live list, so changes made through it show in the menu.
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
