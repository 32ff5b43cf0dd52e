/*
 * Creates the check box style, passing CheckBox to its base as the name; each create call returns
 * a new instance.
 */
package unnamed;

/**
 * How check boxes are painted.
 */
public class CheckBoxStyle extends ThemeStyle {
    public static CheckBoxStyle create(final DefaultTheme theme) {
        return new CheckBoxStyle();
    }

    protected CheckBoxStyle() {
        super("CheckBox");
    }
}
