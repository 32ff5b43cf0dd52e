/*
 * Walks a widget tree depth first and stops at the first child whose parent link is not the widget
 * that holds it.
 */
package unnamed;

/**
 * Checks of the widget trees that layouts make, for asserts.
 */
public final class LayoutChecks {
    private LayoutChecks() {
    }

    /**
     * @return whether the layout is a widget whose every child, at any depth, names as its parent
     *         the widget that holds it
     */
    public static boolean isConsistent(final Object layout) {
        // Any non-widget, null included, gives false, since instanceof is false for null.
        if (!(layout instanceof Widget widget)) {
            return false;
        }
        for (final Widget child : widget.getChildren()) {
            // Each child's link is checked before its subtree is entered.
            if (child.getParent() != widget || !isConsistent(child)) {
                return false;
            }
        }
        return true;
    }
}
