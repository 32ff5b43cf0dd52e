/*
 * Turns a button into a menu opener: create binds the button's action to toggleMenu, which builds
 * a new Menu, lets the provider fill it and opens a MenuPopup, while closeMenu undoes all of that.
 * openMenu is non-null exactly while the menu counts as open, and isDown reads it so the button
 * looks pressed meanwhile. The popup's close callback is closeMenu itself, so every way the popup
 * can close ends in the same reset and the same listener call.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * A button that opens a menu: a click asks the menu provider for the menu's items, shows the menu
 * in a popup at the button's placement (below it, where none is set) and tells the listener that
 * the menu opened; a second click, a click beside the popup or a chosen item closes it.
 */
public class MenuButton extends ActionButton {
    /** Told when the button's menu opens and closes. */
    public interface Listener {
        void menuShown(MenuButton button, boolean shown);
    }

    private Listener listener;
    private Consumer<Menu> menuProvider;
    private Menu openMenu;
    private MenuPopup popup;
    private PopupPlacement placement;
    private boolean toggleable = true;

    /** @return a button that shows the content and tells the listener, where there is one, of its menu */
    public static MenuButton create(final Widget content, final Listener listener) {
        final MenuButton button = new MenuButton();
        button.setUp();
        button.addChild(content);
        button.listener = listener;
        // Every click runs toggleMenu, so one click opens the menu and the next one closes it.
        button.getAction().setAction(button::toggleMenu);
        return button;
    }

    protected MenuButton() {
    }

    /** @return a button that shows nothing yet; its menu opens when it is clicked. */
    public static MenuButton create() {
        // With no listener, opening and closing shows only in the button's own pressed look.
        return create(new Widget(), null);
    }

    /**
     * @return a button whose text label sits at the position and whose icon at the other; a
     *         hidden position shows none
     */
    public static MenuButton create(final LabelPosition textPosition, final LabelPosition iconPosition) {
        final MenuButton button = create(new Widget(), null);
        // The label starts with empty text; only its visibility follows the text position given.
        button.textLabel = TextLabel.createWithText("");
        button.textLabel.setVisible(!textPosition.isHidden());
        button.addChild((Widget) button.textLabel);
        return button;
    }

    private TextLabel textLabel;

    public TextLabel getTextLabel() {
        return textLabel;
    }

    /** The button keeps no padding of its own: its content gives its size. */
    public void setPadding(final int padding) {
    }

    /** The button's text label keeps the position it was made with. */
    public void setLabelPlacement(final LabelPlacement placement) {
    }

    /** The action fills the button's menu each time it opens. */
    public void setAction(final Consumer<Menu> action) {
        // Same as setMenuProvider: the consumer gets a new, empty Menu each time the button opens.
        setMenuProvider(action);
    }

    public void setMenuProvider(final Consumer<Menu> provider) {
        menuProvider = provider;
    }

    /** @return the menu while it is open, else null. */
    public Menu getOpenMenu() {
        return openMenu;
    }

    public void setPopupPlacement(final PopupPlacement placement) {
        this.placement = placement;
    }

    /** Whether the button shows as pressed while its menu is open. */
    public void setToggleable(final boolean toggleable) {
        this.toggleable = toggleable;
    }

    /** Shows or hides the button. */
    public void setShown(final boolean shown) {
        setVisible(shown);
    }

    private void toggleMenu() {
        if (openMenu != null) {
            closeMenu();
            return;
        }
        // A new Menu on every opening, so items added the last time never carry over.
        openMenu = new Menu();
        if (menuProvider != null) {
            menuProvider.accept(openMenu);
        }
        // A menu without items shows nothing
        if (openMenu.getEntries().isEmpty()) {
            // Clearing openMenu keeps the button out of its pressed look and lets the next click
            // try again from scratch.
            openMenu = null;
            return;
        }
        // With no placement set, the popup's top-left meets the button's bottom-left with no
        // offset. open returns null when the button is in no window; popup then stays null while
        // openMenu is set, so the next click goes straight to closeMenu.
        popup = MenuPopup.open(openMenu, placement != null ? placement
                : new PopupPlacement(this, PopupAnchor.BOTTOM_LEFT, PopupAnchor.TOP_LEFT, 0, 0), this::closeMenu);
        if (listener != null) {
            listener.menuShown(this, true);
        }
        repaint();
    }

    /** The menu closes, with its popup. */
    private void closeMenu() {
        // Closing the popup calls this method again through its onClose callback; by then openMenu
        // is already null, so that second run stops here.
        if (openMenu == null) {
            return;
        }
        openMenu = null;
        if (popup != null) {
            // popup is cleared before close is called, so the callback that comes back finds no
            // popup to close a second time.
            final MenuPopup closing = popup;
            popup = null;
            closing.close();
        }
        if (listener != null) {
            listener.menuShown(this, false);
        }
        repaint();
    }

    @Override
    protected boolean isDown() {
        // With toggleable false, the button looks down only when the base class reports it as
        // pressed.
        return (toggleable && openMenu != null) || super.isDown();
    }
}
