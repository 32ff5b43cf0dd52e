/*
 * A named theme style that carries the colour of menu text.
 */
package unnamed;

/**
 * How menus are painted: the colour of their text.
 */
public class MenuStyle extends ThemeStyle {
    /**
     * Fixed at construction; create passes it through unchanged.
     */
    private final ColorStyle textColor;

    public static MenuStyle create(final String name, final DefaultTheme theme, final ColorStyle textColor) {
        return new MenuStyle(name, textColor);
    }

    protected MenuStyle(final String name, final ColorStyle textColor) {
        super(name);
        this.textColor = textColor;
    }

}
