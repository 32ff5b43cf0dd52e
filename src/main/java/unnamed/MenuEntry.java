/*
 * Pairs each menu entry's display label with the ActionKey it runs; the declaration order is the
 * order that values() returns.
 */
package unnamed;

/**
 * The entries of a view's context menu, each of which runs one of the view's keyed actions.
 */
public enum MenuEntry {
    ENTRY_A("Go to Track List or Mixer", ActionKey.KEY_A),
    ENTRY_B("Apply to Primary", ActionKey.KEY_B),
    ENTRY_C("Apply to Secondary", ActionKey.KEY_C),
    ENTRY_D("Primary Action", ActionKey.PRIMARY);

    private final String label;
    private final ActionKey action;

    /**
     * Both fields are fixed when the constant is declared: label is the text shown, and action is
     * the key that choosing the entry runs.
     */
    MenuEntry(final String label, final ActionKey action) {
        this.label = label;
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public ActionKey getAction() {
        return action;
    }
}
