package unnamed;

/**
 * A menu of actions. One of its targets at a time holds its focus.
 */
public class Menu {
    private FocusTarget focused;

    /** Gives the target the focus, or takes it from the target where it has it. */
    public void setFocused(final FocusTarget target, final boolean focus) {
        if (focus) {
            focused = target;
        } else if (focused == target) {
            focused = null;
        }
    }

    /** @return the target that holds the focus, or null. */
    public FocusTarget getFocused() {
        return focused;
    }

    /** Takes the focus from every target. */
    public void reset() {
        focused = null;
    }
}
