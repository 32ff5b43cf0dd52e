/*
 * A Color made by copying all four channels of another colour.
 */
package unnamed;

/**
 * A colour of the palette as it is resolved for a widget.
 */
public class PaletteColor extends Color {
    public PaletteColor(final Color color) {
        super(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }
}
