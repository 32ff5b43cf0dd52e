/*
 * Lets a style pick the colour for each widget it is asked about.
 */
package unnamed;

/**
 * A style that gives a widget the colour that it lays out and paints its parts in.
 */
public interface LayoutStyle {
    ColorValue resolveColor(Widget widget);
}
