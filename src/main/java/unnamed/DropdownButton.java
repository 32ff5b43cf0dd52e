/*
 * Connects a button to a DropdownModel. create sets the click to run openMenu, and setModel makes
 * the label follow the model's selected index. Picking a menu entry writes that entry's index back
 * to the model, and the listener then updates the label.
 */
package unnamed;

/**
 * A button with an icon that shows the chosen one of the choices of its model; a click opens the
 * menu of the choices below it, and the one chosen there becomes the model's choice.
 */
public class DropdownButton extends ActionButton {
    private DropdownModel model;

    public static DropdownButton create(final String icon) {
        final DropdownButton button = new DropdownButton();
        button.setUp();
        button.setIcon(icon);
        button.setAction(button::openMenu);
        return button;
    }

    protected DropdownButton() {
    }

    public void setModel(final DropdownModel model) {
        this.model = model;
        model.selectedIndex().addListener((ValueListener) event -> showValue());
        showValue();
    }

    /** The button shows the text of the model's choice. */
    private void showValue() {
        final int index = model.selectedIndex().get();
        // An index outside the list, such as -1, shows empty text instead of throwing.
        setText(index >= 0 && index < model.getItems().size() ? model.getItems().get(index) : "");
        repaint();
    }

    private void openMenu() {
        // With no model or no choices, a click opens nothing.
        if (model == null || model.getItems().isEmpty()) {
            return;
        }
        final Menu menu = new Menu();
        for (int i = 0; i < model.getItems().size(); i++) {
            // The lambda needs this final copy, because it cannot capture the loop variable, which
            // keeps changing.
            final int index = i;
            menu.addItem(model.getItems().get(i), () -> model.selectedIndex().set(index));
        }
        // The menu's top-left corner is placed at the button's bottom-left with no offset, so the
        // menu opens directly below the button.
        MenuPopup.open(menu, new PopupPlacement(this, PopupAnchor.BOTTOM_LEFT, PopupAnchor.TOP_LEFT, 0, 0), null);
    }
}
