/*
 * A theme style named Color2; create ignores the theme it is given.
 */
package unnamed;

/**
 * How colour choosers are painted.
 */
public class ColorStyle2 extends ThemeStyle {
    public static ColorStyle2 create(final DefaultTheme theme) {
        return new ColorStyle2();
    }

    protected ColorStyle2() {
        super("Color2");
    }
}
