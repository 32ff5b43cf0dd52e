/*
 * Builds a vertical LinearLayout over the given widgets, passing 0 as the first argument; no
 * instances can be made.
 */
package unnamed;

/**
 * A column of widgets, without gaps.
 */
public final class VerticalStack {
    private VerticalStack() {
    }

    public static LinearLayout of(final Widget[] widgets) {
        return LinearLayout.verticalOf(0, widgets);
    }
}
