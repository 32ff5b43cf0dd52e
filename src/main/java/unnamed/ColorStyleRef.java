/*
 * A relative colour style that points at one other style and takes its name; of builds it, and
 * resolve wraps its colour as a PaletteColor.
 */
package unnamed;

/**
 * A {@link ColorStyle} that a widget refers to for one of its colours.
 */
public class ColorStyleRef extends ColorStyle {
    protected ColorStyleRef() {
    }

    /** @return the colour that the style gives the widget. */
    public PaletteColor resolve(final Widget widget) {
        return new PaletteColor(resolveColor(widget).getValue());
    }

    /** @return a reference to the style: it resolves to the style's colour. */
    public static ColorStyleRef of(final ColorStyle style) {
        final ColorStyleRef ref = new ColorStyleRef();
        // Zero offsets and a transparent own colour, so the non-null colour check in isValid
        // passes.
        ref.init(style.getName(), ColorMode.RELATIVE_TO_COLOR, ColorValue.TRANSPARENT, 0, 0, 0);
        ref.baseColor = style;
        // finish comes last, after the base style has been set.
        ref.finish();
        return ref;
    }
}
