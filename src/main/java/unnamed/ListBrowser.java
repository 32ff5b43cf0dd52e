/*
 * A browser with an icon and a list of items, set up in order: initBrowser makes the icon,
 * initItems empties the list, and finishSetup marks the browser ready.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A browser that shows a list of items under its icon.
 */
public class ListBrowser {
    /** The icon of the browser, named by its path among the program's icons. */
    protected IconWidget mIcon;
    private final List<Object> items = new ArrayList<>();
    private boolean setUp;

    protected ListBrowser() {
    }

    /** Makes the browser's icon. */
    protected void initBrowser() {
        mIcon = IconWidget.create();
    }

    /** Starts the browser with no item. */
    protected void initItems() {
        items.clear();
    }

    /** Ends the setup: the browser is ready to show. */
    protected void finishSetup() {
        setUp = true;
    }

    /** @return whether the browser is set up with its icon. */
    public boolean checkState() {
        // True only once finishSetup has run and the icon exists, so skipping initBrowser keeps it
        // false.
        return setUp && mIcon != null;
    }

    public List<Object> getItems() {
        // Returns the live list, so changes made by callers show in the browser directly.
        return items;
    }

    public IconWidget getIcon() {
        return mIcon;
    }
}
