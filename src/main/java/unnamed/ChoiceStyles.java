/*
 * A theme style always named "Choice"; standard makes a new instance on every call.
 */
package unnamed;

/**
 * How choices of buttons are painted.
 */
public class ChoiceStyles extends ThemeStyle {
    public static ChoiceStyles standard() {
        return new ChoiceStyles();
    }

    protected ChoiceStyles() {
        super("Choice");
    }
}
