/*
 * Style of a button group. It builds one ValueStyle named "Button" from the theme at construction
 * and hands out that same instance each time.
 */
package unnamed;

/**
 * How a group of buttons is painted: each button as a value.
 */
public class ButtonGroupStyle extends ThemeStyle {
    private final ValueStyle valueStyle;

    public static ButtonGroupStyle create(final DefaultTheme theme) {
        return new ButtonGroupStyle(theme);
    }

    protected ButtonGroupStyle(final DefaultTheme theme) {
        super("Button group");
        valueStyle = ValueStyle.create("Button", theme);
    }

    public ValueStyle getValueStyle() {
        return valueStyle;
    }
}
