/*
 * Holds the layout given when it is built, which stays null for a panel described without one.
 */
package unnamed;

/**
 * The description of a panel of a device, as its file holds it: its layout, where it has one.
 */
public class PanelDescriptor {
    private final PanelLayout layout;

    public PanelDescriptor(final PanelLayout layout) {
        this.layout = layout;
    }

    /** @return the layout of the panel, or null. */
    public PanelLayout getLayout() {
        return layout;
    }
}
