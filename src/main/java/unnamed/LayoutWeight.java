/*
 * Static helper that sets a widget's layout weight. The argument must be a Widget, or the cast
 * fails.
 */
package unnamed;

/**
 * The share of a layout's spare room that a widget takes.
 */
public final class LayoutWeight {
    private LayoutWeight() {
    }

    public static void set(final Object widget, final float weight) {
        ((Widget) widget).setWeight(weight);
    }
}
