/*
 * Holds a single constant, and the private constructor allows no instances.
 */
package unnamed;

/**
 * Colours that widgets draw with whatever the theme.
 */
public final class UiColors {
    /** The edge that a value drag adjusts. */
    public static final Color DRAG_INDICATOR = new Color(1f, 1f, 1f, 0.8f);

    private UiColors() {
    }
}
