/*
 * Times each press and picks the action when the click arrives. onPointerPressed stores the press
 * time, and clicked compares the time elapsed with LONG_PRESS_MS to run either the long-press
 * action or the inherited press action. The interactive flag alone decides whether clicks are
 * taken.
 */
package unnamed;

/**
 * A button that shows an icon. A click runs its press action; a click held down for
 * {@link #LONG_PRESS_MS} or longer runs its long-press action instead. A button that is not
 * interactive takes no clicks.
 */
public class IconButton extends ActionButton {
    /** How long a press is held, in milliseconds, to be a long press. */
    public static final long LONG_PRESS_MS = 500;

    /**
     * Starts with no action; a long press does whatever is later set on this ButtonAction.
     */
    private final ButtonAction longPressAction = new ButtonAction(null);
    private boolean interactive = true;
    /**
     * The wall-clock time of the last press. clicked measures from it, so it is meaningful only
     * when a press came before the click.
     */
    private long pressedAt;

    public static IconButton create() {
        final IconButton button = new IconButton();
        button.setUp();
        return button;
    }

    /** Takes no effect: the button takes its clicks itself, and the receiver is not kept. */
    public void addReceiver(final ClickReceiver receiver) {
    }

    /** The button shows the icon of the name. */
    public void setIcons(final String name) {
        setIcon(name);
    }

    protected IconButton() {
    }

    public ButtonAction getPressAction() {
        return getAction();
    }

    public ButtonAction getLongPressAction() {
        return longPressAction;
    }

    public void setStyle(final ButtonStyle style) {
        setStyleObject(style);
    }

    /** The button is this wide and high. */
    public void setButtonSize(final Size size) {
        // Passes the same size for both width and height, so the button is square.
        setWidth(size);
        setHeight(size);
    }

    public void setInteractive(final boolean interactive) {
        this.interactive = interactive;
    }

    @Override
    public boolean isClickable() {
        // Answers from the interactive flag alone, so setInteractive(false) stops the button
        // taking clicks.
        return interactive;
    }

    @Override
    protected void onPointerPressed(final PointerPressEvent event) {
        // Stored before the inherited handling runs, so clicked measures from this press.
        pressedAt = System.currentTimeMillis();
        super.onPointerPressed(event);
    }

    @Override
    protected void clicked() {
        // Example: a press at 1000 ms and a click at 1600 ms give 600, which is at least 500, so
        // only the long-press action runs; a click at 1300 ms gives 300 and runs the press action.
        if (System.currentTimeMillis() - pressedAt >= LONG_PRESS_MS) {
            longPressAction.run();
        } else {
            super.clicked();
        }
    }
}
