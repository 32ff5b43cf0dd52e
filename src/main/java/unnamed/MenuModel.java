package unnamed;

/**
 * A menu of the document's window (File, Add, Edit), which a button in the toolbar opens. Its
 * items come from the parts of the program that fill it; none is in this build yet.
 */
public class MenuModel {
    /**
     * @return a button under the label (with the icon, where one is named) that opens the menu
     */
    public MenuButton createButton(final String label, final String icon, final boolean toggleable) {
        final MenuButton button = MenuButton.create(
                ImageWidget.wrapWithInsets(TextLabel.createWithText(label), 6, 6, 0, 0), null);
        if (!icon.isEmpty()) {
            button.setIcon(icon);
        }
        button.setToggleable(toggleable);
        button.setHeight(Sizes.BUTTON_HEIGHT);
        return button;
    }
}
