/*
 * A widget that keeps the widget and pointer button it was made for; the no-argument constructor
 * leaves both fields null.
 */
package unnamed;

/**
 * The context menu that a press opens; what was hit adds its entries to it.
 */
public class MenuBuilder extends Widget {
    private Widget owner;
    private MouseEvent button;

    /** A menu of no widget in particular. */
    public MenuBuilder() {
    }

    /**
     * A menu of the widget that the button opens.
     *
     * @param owner the widget whose menu it is
     * @param button the pointer button that opens it
     * @param other a second button, which the menu takes no note of
     * @param from the first entry shown
     * @param to the last entry shown, or -1 for all of them
     */
    public MenuBuilder(final Widget owner, final MouseEvent button, final MouseEvent other, final long from,
                       final long to) {
        // Only the owner and the opening button are stored; the other constructor arguments are
        // not kept.
        this.owner = owner;
        this.button = button;
    }
}
