/*
 * A colour type that adds nothing beyond passing its red, green, blue and alpha components to
 * Color.
 */
package unnamed;

/**
 * A colour that a style of the theme gives.
 */
public class StyleColor extends Color {
    public StyleColor(final float red, final float green, final float blue, final float alpha) {
        super(red, green, blue, alpha);
    }
}
