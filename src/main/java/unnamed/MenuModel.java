/*
 * Collects menu-filling parts in the order they are added and replays them into whatever Menu fill
 * is given. createButton hands fill to a MenuButton as its provider, so all the parts run again on
 * every opening and the items match the state at that moment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A menu of the document's window (File, Add, Edit), which a button in the toolbar opens. Its
 * items come from the parts of the program that fill it, each time it opens.
 */
public class MenuModel {
    private final List<Consumer<Menu>> parts = new ArrayList<>();

    /** The part adds its items to the menu each time it opens, after those of the parts before. */
    public void addPart(final Consumer<Menu> part) {
        parts.add(part);
    }

    /** Fills the menu with the items of the parts. */
    public void fill(final Menu menu) {
        // Iterates over a copy, so a part may add further parts while filling without breaking the
        // loop; the new parts take effect from the next opening.
        for (final Consumer<Menu> part : new ArrayList<>(parts)) {
            part.accept(menu);
        }
    }

    /**
     * @return a button under the label (with the icon, where one is named) that opens the menu
     */
    public MenuButton createButton(final String label, final String icon, final boolean toggleable) {
        // The label is wrapped with insets so the text does not touch the button's edges; no
        // listener is attached.
        final MenuButton button = MenuButton.create(
                ImageWidget.wrapWithInsets(TextLabel.createWithText(label), 6, 6, 0, 0), null);
        if (!icon.isEmpty()) {
            button.setIcon(icon);
        }
        button.setToggleable(toggleable);
        button.setHeight(Sizes.BUTTON_HEIGHT);
        // fill runs with a new Menu each time the button opens.
        button.setMenuProvider(this::fill);
        return button;
    }
}
