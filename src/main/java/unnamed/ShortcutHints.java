package unnamed;

/**
 * Shows, in a widget's tooltip, the key that the shortcut mappings bind to the widget's action.
 */
public final class ShortcutHints {
    private ShortcutHints() {
    }

    /**
     * Joins the widget to the action or parameter whose key it shows. No file shows how the key
     * of an action is found in the shortcut mappings, so the tooltip stays as it is.
     */
    public static void attach(final Widget widget, final Object action) {
    }
}
