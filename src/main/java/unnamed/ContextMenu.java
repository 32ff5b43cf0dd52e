/*
 * Keeps the filler that adds a menu's entries, and runs it on a fresh menu each time the menu
 * opens.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * A context menu as a view hands it out: what fills it when it opens (its description is not kept).
 */
public class ContextMenu {
    private final Consumer<Menu> filler;

    public ContextMenu(final String description, final Consumer<Menu> filler) {
        this.filler = filler;
    }

    /** @return the menu, filled. */
    public Menu open() {
        // Each call makes a new menu, so entries never pile up across openings.
        final Menu menu = new Menu();
        filler.accept(menu);
        return menu;
    }
}
