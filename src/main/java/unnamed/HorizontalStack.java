/*
 * A static helper that builds a horizontal LinearLayout of the widgets, passing 0 as the first
 * argument of horizontalOf.
 */
package unnamed;

/**
 * A row of widgets, without gaps.
 */
public final class HorizontalStack {
    private HorizontalStack() {
    }

    public static LinearLayout of(final Widget[] widgets) {
        return LinearLayout.horizontalOf(0, widgets);
    }
}
