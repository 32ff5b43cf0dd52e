package unnamed;

/**
 * How text fields are painted: the colour of their text.
 */
public class TextFieldStyle extends ThemeStyle {
    private final ColorStyle textColor;

    public static TextFieldStyle create(final String name, final DefaultTheme theme, final ColorStyle textColor) {
        return new TextFieldStyle(name, textColor);
    }

    protected TextFieldStyle(final String name, final ColorStyle textColor) {
        super(name);
        this.textColor = textColor;
    }

}
