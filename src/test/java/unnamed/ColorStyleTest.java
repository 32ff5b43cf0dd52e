/*
 * Resolves colour styles for a plain widget: an absolute grey, a style relative to it, a blend
 * over it, and the background-following style, which resolves to transparent.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ColorStyleTest {
    private static final ColorStyle GREY = ColorStyle.createAbsolute("Grey", ColorValue.of(new Color(0.5f, 0.5f, 0.5f, 1f)));

    @Test
    void aStyleResolvesItsColourForAWidget() {
        // From the 0.5 grey, red and blue come out at 0.75 and alpha at 0.5.
        final ColorStyle lighter = ColorStyle.createRelativeToColor("Lighter", GREY, 0.25f, 0f, -0.5f);
        final Widget widget = new Widget();
        final Color light = lighter.resolveColor(widget).getValue();
        assertEquals(0.75f, light.getRed(), 1 / 255f);
        assertEquals(light.getRed(), light.getBlue());
        assertEquals(0.5f, light.getAlpha());
        final ColorStyle glaze = ColorStyle.createBlended("Glaze", ColorValue.of(new Color(1f, 1f, 1f, 0.5f)));
        // Half-opaque white over opaque 0.5 grey gives 0.5 × 1 + 0.5 × 0.5 = 0.75 per channel,
        // with alpha 1.
        assertEquals(new Color(0.75f, 0.75f, 0.75f, 1f), glaze.resolveFromSource(GREY.resolveColor(widget)).getValue());
        assertEquals(ColorValue.TRANSPARENT, ColorStyle.SAME_AS_BACKGROUND.resolveColor(widget));
    }
}
