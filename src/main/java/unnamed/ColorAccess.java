/*
 * Wraps a Color as an object-model value and derives new ColorValue instances from it. adjust
 * shifts saturation, brightness and alpha while the hue stays, blendWith composites source-over
 * with the alpha normalised, and write serialises four floats. The constants are shared values for
 * common colours.
 */
package unnamed;

import com.drarovan.base.io.DataOutput;

import java.io.IOException;

/**
 * A colour as a value of the object model: the {@link Color} that it holds, and the colours that
 * styles derive from it. The colour is screen sRGB.
 */
public interface ColorAccess extends Value {
    ColorValue TRANSPARENT = ColorValue.of(Color.TRANSPARENT);
    ColorValue WHITE = ColorValue.of(Color.WHITE);
    ColorValue BLACK = ColorValue.of(Color.BLACK);

    Color getValue();

    /**
     * @param lightness added to the brightness, held in 0..1.
     * @param saturation added to the saturation, held in 0..1.
     * @param alpha added to the alpha, held in 0..1.
     * @return the adjusted colour; the hue stays.
     */
    default ColorValue adjust(final float lightness, final float saturation, final float alpha) {
        final Color color = getValue();
        // Color.adjust takes hue, saturation and brightness in that order, so lightness goes
        // third; withAlpha clamps the alpha sum, e.g. 0.8 + 0.5 gives 1.
        return ColorValue.of(color.adjust(0f, saturation, lightness).withAlpha(color.getAlpha() + alpha));
    }

    /**
     * @return this colour laid over the background, as a painter lays it (source over).
     */
    default ColorValue blendWith(final ColorValue background) {
        final Color over = getValue();
        final Color under = background.getValue();
        final float a = over.getAlpha();
        // b is the background's share left uncovered; dividing by alpha below turns the weighted
        // sums back into straight colour, e.g. white at 0.5 over opaque black gives a 0.5, b 0.5,
        // alpha 1 and red 0.5.
        final float b = under.getAlpha() * (1f - a);
        final float alpha = a + b;
        // When both colours are fully transparent the division would be by zero, so the shared
        // transparent value is returned.
        if (alpha == 0f) {
            return TRANSPARENT;
        }
        return ColorValue.of(new Color((over.getRed() * a + under.getRed() * b) / alpha,
                (over.getGreen() * a + under.getGreen() * b) / alpha,
                (over.getBlue() * a + under.getBlue() * b) / alpha, alpha));
    }

    /**
     * @return the colour in {@link ColorSpace#SCREEN_sRGB}, the space that it is held in.
     */
    default ColorValue toScreenColor() {
        return ColorValue.of(getValue());
    }

    /**
     * Writes the colour as {@link ColorSpace#readColor} reads it.
     */
    default void write(final DataOutput out) throws IOException {
        // The order red, green, blue, alpha must match what the reader expects.
        final Color color = getValue();
        out.writeFloat(color.getRed());
        out.writeFloat(color.getGreen());
        out.writeFloat(color.getBlue());
        out.writeFloat(color.getAlpha());
    }
}
