/*
 * Menu button listener that mirrors the menu's open state in the dropdown icon: the icon is filled
 * while the menu shows and hollow once it closes.
 */
package unnamed;

/**
 * Fills the dropdown mark of a menu button while its menu is open.
 */
public class LicenseButtonListener implements MenuButton.Listener {
    private final IconWidget dropdownIcon;

    public LicenseButtonListener(final TransportToolbar toolbar, final IconWidget dropdownIcon) {
        this.dropdownIcon = dropdownIcon;
    }

    @Override
    public void menuShown(final MenuButton button, final boolean shown) {
        dropdownIcon.setFilled(shown);
    }
}
