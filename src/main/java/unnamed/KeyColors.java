/*
 * Picks the black-key row colour separately for each widget.
 */
package unnamed;

/**
 * The colour of the black-key rows of a widget.
 */
public interface KeyColors {
    /**
     * Takes the widget, so different widgets can get different colours.
     */
    Color colorFor(Widget widget);
}
