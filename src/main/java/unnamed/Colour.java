/*
 * An immutable wrapper of one Color whose equality compares that colour, null included.
 */
package unnamed;

/**
 * A colour value of a widget or an item; {@link ColourValue#DEFAULT} holds no colour.
 */
public final class Colour implements ColourValue {
    private final Color color;

    public Colour(final Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    @Override
    public boolean matches(final ColourValue other) {
        // Matching is plain equality, so only another Colour with an equal colour matches.
        return equals(other);
    }

    @Override
    public boolean equals(final Object other) {
        // Two Colours holding null are equal, so DEFAULT equals any new Colour(null).
        return other instanceof Colour colour && java.util.Objects.equals(colour.color, color);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(color);
    }
}
