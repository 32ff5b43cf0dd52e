/*
 * Holds the key bindings it is given and hands them out unchanged. isSelected answers false for
 * every item, null included.
 */
package unnamed;

/**
 * The key bindings that a selection puts its keys into; it holds nothing selected.
 */
public class SelectionConfig {
    private final KeyBindings keyBindings;

    public SelectionConfig(final KeyBindings keyBindings) {
        this.keyBindings = keyBindings;
    }

    public KeyBindings getKeyBindings() {
        return keyBindings;
    }

    public boolean isSelected(final Object item) {
        return false;
    }
}
