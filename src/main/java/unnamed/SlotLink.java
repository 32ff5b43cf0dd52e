/*
 * A theme style named Slot that also serves as a Slot.
 */
package unnamed;

/**
 * A {@link Slot} of the theme.
 */
public class SlotLink extends ThemeStyle implements Slot {
    protected SlotLink() {
        super("Slot");
    }
}
