package unnamed;

/**
 * A button with an icon that chooses one of the choices of its model: each click takes the next.
 */
public class DropdownButton extends ActionButton {
    private DropdownModel model;

    public static DropdownButton create(final String icon) {
        final DropdownButton button = new DropdownButton();
        button.setUp();
        button.setIcon(icon);
        button.setAction(button::selectNext);
        return button;
    }

    protected DropdownButton() {
    }

    public void setModel(final DropdownModel model) {
        this.model = model;
    }

    private void selectNext() {
        if (model != null && !model.getItems().isEmpty()) {
            model.selectedIndex().set((model.selectedIndex().get() + 1) % model.getItems().size());
        }
    }
}
