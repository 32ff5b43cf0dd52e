/*
 * A value type for a pointer button. One shared instance stands for the primary button; other
 * buttons get objects made on demand and are compared by button number.
 */
package unnamed;

/**
 * The button of the pointer that a press is made with.
 */
public final class MouseEvent {
    public static final MouseEvent PRIMARY = new MouseEvent(1);
    /** A press of the primary button, under the name that views compare a press with. */
    public static final MouseEvent PRESSED = PRIMARY;

    private final int button;

    private MouseEvent(final int button) {
        this.button = button;
    }

    /**
     * @param button 1 primary, 2 middle, 3 secondary
     */
    public static MouseEvent forButton(final int button) {
        // Button 1 returns the shared PRIMARY; any other number makes a new object, so
        // forButton(3) != forButton(3), yet the two are equal.
        return button == PRIMARY.button ? PRIMARY : new MouseEvent(button);
    }

    /** @return the button: 1 primary, 2 middle, 3 secondary. */
    public int getButton() {
        return button;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof MouseEvent m && m.button == button;
    }

    @Override
    public int hashCode() {
        return button;
    }
}
