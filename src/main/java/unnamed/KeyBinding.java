/*
 * Wraps a navigation key and a Runnable: handle runs the action only for a matching key code and
 * reports whether it did. As a Port it answers with fixed values: always connected, never linked,
 * level 1 and no junction.
 */
package unnamed;

/**
 * A port that a key reaches: the action runs when the key is pressed on the widget that holds it.
 */
public class KeyBinding implements Port {
    private final NavigationKey key;
    private final Runnable action;

    public KeyBinding(final NavigationKey key, final Runnable action) {
        this.key = key;
        this.action = action;
    }

    /** Runs the action if the key code is the binding's key. */
    public boolean handle(final int keyCode) {
        // Any other code returns false without running anything; a binding for code 10 ignores 13.
        if (keyCode != key.getKeyCode()) {
            return false;
        }
        action.run();
        return true;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public Object getJunction() {
        return null;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public boolean isLinked() {
        return false;
    }
}
