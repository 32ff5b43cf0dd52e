/*
 * A single method that picks the colour value to paint a given widget with.
 */
package unnamed;

/**
 * Something that gives a widget a colour to paint in.
 */
public interface ColorSource {
    ColorValue resolveColor(Widget widget);
}
