/*
 * A screenset panel whose visibility follows two flags: it hides only when it is touch-only and
 * the program is not being used by touch.
 */
package unnamed;

/**
 * A keyboard to play notes on. A touch-only one shows only where the program is used by touch.
 * Its content is out of the build: it shows its place.
 */
public class KeyboardPanel extends ScreensetPanel {
    private boolean touchOnly;
    private boolean touchInput;

    public static KeyboardPanel create(final String id) {
        return new KeyboardPanel(id);
    }

    protected KeyboardPanel(final String id) {
        super(id, "panel.keyboard");
    }

    public void setTouchOnly(final boolean touchOnly) {
        this.touchOnly = touchOnly;
        // Both setters apply the same rule, so their call order does not matter. Touch-only with
        // mouse input hides the panel; every other combination shows it.
        setVisible(!touchOnly || touchInput);
    }

    /** The program is used by touch, or with a mouse and keyboard. */
    public void setTouchInput(final boolean touchInput) {
        this.touchInput = touchInput;
        setVisible(!touchOnly || touchInput);
    }

    /** Takes no effect: whether the keyboard is the one for the second screen is not kept. */
    public void setSecondary(final boolean secondary) {
    }
}
