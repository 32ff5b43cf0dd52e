/*
 * A theme style named "Text" whose colour create takes from the theme palette's text colour;
 * setColor replaces it later and notifies nobody.
 */
package unnamed;

/**
 * How text is painted: its colour.
 */
public class TextStyle extends ThemeStyle {
    private ColorStyle color;

    public static TextStyle create(final DefaultTheme theme) {
        final TextStyle style = new TextStyle();
        style.color = theme.getPalette().getTextColor();
        return style;
    }

    protected TextStyle() {
        super("Text");
    }

    public void setColor(final ColorStyle color) {
        this.color = color;
    }
}
