/*
 * An immutable RGBA colour whose constructor clamps every component to 0..1, so out-of-range
 * arithmetic in mix, blendOver or adjust never yields a component outside that range. HSV and HSB
 * conversions go through java.awt.Color, with components rounded to 0..255 first, so hue,
 * saturation and brightness carry byte precision. parse and toHex read and write hex text. Many
 * methods are aliases of the getters, adjust, mix or equals.
 */
package unnamed;

/**
 * An sRGB colour with alpha; every component lies in 0..1, the colour is not premultiplied.
 * Instances do not change.
 */
public class Color {
    public static final Color BLACK = new Color(0f, 0f, 0f, 1f);
    public static final Color WHITE = new Color(1f, 1f, 1f, 1f);
    public static final Color GRAY = new Color(0.5f, 0.5f, 0.5f, 1f);
    /** What marks the chosen one of several. */
    public static final Color HIGHLIGHT = WHITE;
    public static final Color TRANSPARENT = new Color(0f, 0f, 0f, 0f);
    /**
     * The colour of a colour value that is given none.
     */
    public static final Color DEFAULT = BLACK;
    /**
     * The colour that marks: markers, and the selected notes are blended toward it.
     */
    public static final Color kind = WHITE;
    /** The colour of a marker line. */
    public static final Color MARKER = kind;
    /** The colour of the body of a clip. */
    public static final Color BACKGROUND = new Color(0.15f, 0.15f, 0.15f, 1f);
    /** The colour of shadows. */
    public static final Color SHADOW = BLACK;
    /** The colour that dimmed items lean toward. */
    public static final Color BASE = BACKGROUND;
    /** The colour that highlighted items lean toward. */
    public static final Color ACCENT = new Color(1f, 0.6f, 0.1f, 1f);

    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    /**
     * Each component is clamped by unit, e.g. red 1.4 becomes 1 and -0.2 becomes 0; unit also
     * turns -0 into 0.
     */
    public Color(final float red, final float green, final float blue, final float alpha) {
        this.red = unit(red);
        this.green = unit(green);
        this.blue = unit(blue);
        this.alpha = unit(alpha);
    }

    /**
     * An opaque colour.
     */
    public Color(final double red, final double green, final double blue) {
        this((float) red, (float) green, (float) blue, 1f);
    }

    /**
     * @param hue in degrees.
     * @param alpha 0..1.
     * @param value the brightness, 0..1.
     * @return the colour of the hue at full saturation.
     */
    public static Color of(final float hue, final float alpha, final float value) {
        // Saturation is fixed at 1, and withAlpha clamps the alpha.
        return fromHsv(hue, 1f, value).withAlpha(alpha);
    }

    /**
     * @param hue in degrees.
     * @param saturation 0..1.
     * @param value the brightness, 0..1.
     * @return the opaque colour.
     */
    public static Color fromHsv(final float hue, final float saturation, final float value) {
        // HSBtoRGB takes the hue as a fraction of a turn, so degrees are divided by 360; it keeps
        // only the fractional part, so 480 degrees gives the same colour as 120.
        final int rgb = java.awt.Color.HSBtoRGB(hue / 360f, unit(saturation), unit(value));
        // The packed int holds red in bits 16-23, green in 8-15 and blue in 0-7; e.g. 0xFF8000
        // gives red 1, green 128/255 ≈ 0.502 and blue 0.
        return new Color(((rgb >> 16) & 0xFF) / 255f, ((rgb >> 8) & 0xFF) / 255f, (rgb & 0xFF) / 255f, 1f);
    }

    /**
     * @param hue in degrees.
     * @param saturation 0..1.
     * @param value the brightness, 0..1.
     * @param alpha 0..1.
     * @param space the space of the components; sRGB is the one there is.
     */
    public static Color fromHsv(final float hue, final float saturation, final float value, final float alpha,
            final ColorSpace space) {
        // The colour comes from the three-argument form, and alpha is set afterwards.
        return fromHsv(hue, saturation, value).withAlpha(alpha);
    }

    /**
     * Reads a colour written as hex digits, with or without a leading '#': 3 (#rgb), 6 (#rrggbb)
     * or 8 (#rrggbbaa).
     *
     * @throws ColorParseException where the text is no such colour
     */
    public static Color parse(final String text) throws ColorParseException {
        // Null text becomes an empty string, which fails the pattern below; only one leading '#'
        // is removed, after trimming.
        final String digits = text == null ? "" : text.trim().startsWith("#") ? text.trim().substring(1) : text.trim();
        // Only 3, 6 or 8 hex digits pass, so text with 4 or 7 digits throws.
        if (!digits.matches("[0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8}")) {
            throw new ColorParseException("Not a hex colour: " + text);
        }
        // Each of three digits is doubled, so "f80" becomes "ff8800".
        final String full = digits.length() == 3
                ? digits.replaceAll("(.)", "$1$1") : digits;
        // Alpha starts at 1, so six digits overwrite only the first three entries and the colour
        // is opaque, while eight digits fill all four.
        final float[] c = {1f, 1f, 1f, 1f};
        for (int i = 0; i < full.length() / 2; ++i) {
            // Each pair is one byte over 255, e.g. "ff8800" gives 1, 136/255 ≈ 0.533 and 0.
            c[i] = Integer.parseInt(full.substring(2 * i, 2 * i + 2), 16) / 255f;
        }
        return new Color(c[0], c[1], c[2], c[3]);
    }

    /**
     * @return "#rrggbb", with "aa" after it where the colour is not opaque.
     */
    public String toHex() {
        // Each component is rounded to 0..255, e.g. 0.5 gives 128, written "80".
        final String rgb = String.format("#%02x%02x%02x", byteOf(red), byteOf(green), byteOf(blue));
        // Alpha is appended only below 1, so an opaque colour gives six digits; parse reads either
        // form back to byte precision.
        return alpha < 1f ? rgb + String.format("%02x", byteOf(alpha)) : rgb;
    }

    private static int byteOf(final float v) {
        return Math.round(v * 255);
    }

    private static float unit(final float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }

    public float getAlpha() {
        return alpha;
    }

    public float red() {
        return red;
    }

    public float green() {
        return green;
    }

    public float blue() {
        return blue;
    }

    public float alpha() {
        return alpha;
    }

    public boolean isTransparent() {
        // Only an alpha of exactly zero counts.
        return alpha == 0f;
    }

    public Color copy() {
        return new Color(red, green, blue, alpha);
    }

    public Color withAlpha(final float newAlpha) {
        return new Color(red, green, blue, newAlpha);
    }

    /**
     * @param amount how much of the other colour: 0 gives this colour, 1 the other one.
     * @return the colour between this and the other one, alpha included.
     */
    public Color mix(final Color other, final float amount) {
        // The amount is clamped, so 1.5 acts as 1 and -1 as 0; e.g. black mixed with white at 0.25
        // gives 0.25 in each colour channel, with alpha staying 1.
        final float t = unit(amount);
        return new Color(
                red + (other.red - red) * t,
                green + (other.green - green) * t,
                blue + (other.blue - blue) * t,
                alpha + (other.alpha - alpha) * t);
    }

    /** @return the colour painted with its alpha over the background: opaque where the background is. */
    public Color blendOver(final Color background) {
        // Components are straight, so each is weighted by this alpha and the background by 1 - a,
        // and the sums are not divided by the resulting alpha; e.g. white at 0.5 over opaque black
        // gives grey 0.5 with alpha 0.5 + 1 × 0.5 = 1.
        final float a = getAlpha();
        return new Color(getRed() * a + background.getRed() * (1 - a), getGreen() * a + background.getGreen() * (1 - a),
                getBlue() * a + background.getBlue() * (1 - a), a + background.getAlpha() * (1 - a));
    }

    /**
     * @see #mix(Color, float)
     */
    public Color blend(final Color other, final float amount) {
        return mix(other, amount);
    }

    /**
     * @param amount 0 keeps the colour, 1 gives black; alpha stays.
     */
    public Color darker(final float amount) {
        // Black takes this colour's alpha, so only red, green and blue move; amount 0.5 halves
        // each of them.
        return mix(BLACK.withAlpha(alpha), amount);
    }

    private float[] hsb() {
        // Passing null makes RGBtoHSB allocate the three-element result array.
        return java.awt.Color.RGBtoHSB(
                Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), null);
    }

    /**
     * @return the hue in degrees, 0 up to 360.
     */
    public float hue() {
        // RGBtoHSB gives the hue as a fraction, so 0.5 becomes 180 degrees.
        return hsb()[0] * 360f;
    }

    public float getHue() {
        return hue();
    }

    public float saturation() {
        return hsb()[1];
    }

    public float getSaturation() {
        return saturation();
    }

    public float getBrightness() {
        return hsb()[2];
    }

    public ColorSpace getColorSpace() {
        return ColorSpace.SCREEN_sRGB;
    }

    /**
     * @param hueShift degrees added to the hue, which wraps around.
     * @param saturationShift added to the saturation, held in 0..1.
     * @param brightnessShift added to the brightness, held in 0..1.
     * @return the shifted colour with this alpha.
     */
    public Color adjust(final float hueShift, final float saturationShift, final float brightnessShift) {
        final float[] hsb = hsb();
        // The second modulo pulls negative results into range: hue 10 shifted by -30 gives -20,
        // then 340 after adding 360 and taking the modulo again.
        final float hue = ((hsb[0] * 360f + hueShift) % 360f + 360f) % 360f;
        // Saturation and brightness are clamped inside fromHsv, so 0.9 + 0.3 becomes 1.
        return fromHsv(hue, hsb[1] + saturationShift, hsb[2] + brightnessShift).withAlpha(alpha);
    }

    public Color adjustHsb(final float hueShift, final float saturationShift, final float brightnessShift) {
        return adjust(hueShift, saturationShift, brightnessShift);
    }

    public Color adjustHsv(final float hueShift, final float saturationShift, final float brightnessShift) {
        return adjust(hueShift, saturationShift, brightnessShift);
    }

    public Color adjusted(final int hueShift, final float saturationShift, final float brightnessShift) {
        // The int hue shift widens to float.
        return adjust(hueShift, saturationShift, brightnessShift);
    }

    public Color shift(final float hueShift, final float saturationShift, final float brightnessShift) {
        return adjust(hueShift, saturationShift, brightnessShift);
    }

    public boolean sameAs(final Color other) {
        return equals(other);
    }

    public boolean isSameAs(final Color other) {
        return equals(other);
    }

    public boolean equalTo(final Color other) {
        return equals(other);
    }

    public boolean isSame(final Color other) {
        return equals(other);
    }

    @Override
    public boolean equals(final Object o) {
        // Float == is enough because the constructor clamps the components, so colours built from
        // 1.2 and from 1.0 are equal.
        return o instanceof Color c && c.red == red && c.green == green && c.blue == blue && c.alpha == alpha;
    }

    @Override
    public int hashCode() {
        // It hashes the same four floats that equals compares; because unit turns -0 into 0, float
        // == and Float.hashCode never disagree on a zero.
        return ((Float.hashCode(red) * 31 + Float.hashCode(green)) * 31 + Float.hashCode(blue)) * 31
                + Float.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "Color[" + red + ", " + green + ", " + blue + ", " + alpha + "]";
    }
}
