/*
 * Decides whether a click matches. takes accepts a pressed button equal to the stored one, or any
 * button when the stored one is ANY, and a count equal to the stored count, or any count when it
 * is negative.
 */
package unnamed;

/**
 * Takes the clicks of a button of the pointer on a widget, with the modifiers, within a count of
 * clicks (-1 for any) and after a delay in milliseconds.
 */
public class ClickReceiver {
    private final PointerButton button;
    private final long clickCount;

    public ClickReceiver(final Widget widget, final PointerButton button, final PointerButton modifiers,
            final long clickCount, final long delay) {
        this.button = button;
        this.clickCount = clickCount;
    }

    /** @return whether a click of the button, the count-th, is one that the receiver takes. */
    public boolean takes(final PointerButton pressed, final long count) {
        return (button == PointerButton.ANY || button == pressed) && (clickCount < 0 || clickCount == count);
    }
}
