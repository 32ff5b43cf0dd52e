/*
 * Creates the theme style named Dialog; the factory does not read the theme it receives.
 */
package unnamed;

/**
 * How dialogs are painted.
 */
public class DialogStyle extends ThemeStyle {
    public static DialogStyle create(final DefaultTheme theme) {
        return new DialogStyle();
    }

    protected DialogStyle() {
        super("Dialog");
    }
}
