package unnamed;

/**
 * A {@link ColorStyle} that a widget refers to for one of its colours.
 */
public class ColorStyleRef extends ColorStyle {
    protected ColorStyleRef() {
    }
}
