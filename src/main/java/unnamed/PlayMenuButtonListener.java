/*
 * All behaviour comes from LicenseButtonListener, which receives the toolbar and the dropdown
 * icon.
 */
package unnamed;

/**
 * Fills the dropdown mark of the play menu's button while the menu is open.
 */
public class PlayMenuButtonListener extends LicenseButtonListener {
    /** @param label the label of the button */
    public PlayMenuButtonListener(final TransportToolbar toolbar, final IconWidget dropdownIcon, final TextLabel label) {
        super(toolbar, dropdownIcon);
    }
}
