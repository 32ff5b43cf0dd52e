/*
 * Subclass of ButtonStyle that adds nothing; it builds a named style from the theme.
 */
package unnamed;

/**
 * A {@link ButtonStyle} that a style refers to for one of its buttons.
 */
public class ButtonStyleRef extends ButtonStyle {
    protected ButtonStyleRef(final String name, final DefaultTheme theme) {
        super(name, theme);
    }
}
