package unnamed;

/**
 * Takes the clicks of a button of the pointer on a widget, with the modifiers, within a count of
 * clicks (-1 for any) and after a delay in milliseconds.
 */
public class ClickReceiver {
    private final Widget widget;
    private final PointerButton button;
    private final PointerButton modifiers;
    private final long clickCount;
    private final long delay;

    public ClickReceiver(final Widget widget, final PointerButton button, final PointerButton modifiers,
            final long clickCount, final long delay) {
        this.widget = widget;
        this.button = button;
        this.modifiers = modifiers;
        this.clickCount = clickCount;
        this.delay = delay;
    }

    /** @return whether a click of the button, the count-th, is one that the receiver takes. */
    public boolean takes(final PointerButton pressed, final long count) {
        return (button == PointerButton.ANY || button == pressed) && (clickCount < 0 || clickCount == count);
    }
}
