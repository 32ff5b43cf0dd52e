/*
 * A widget's colour, compared through matches; DEFAULT wraps a null colour.
 */
package unnamed;

/**
 * A colour that a widget is given, or {@link #DEFAULT} for the colour of its style.
 */
public interface ColourValue {
    ColourValue DEFAULT = new Colour(null);

    boolean matches(ColourValue other);
}
