/*
 * Adds nothing to ValueStyle; its protected constructor takes the same name and theme.
 */
package unnamed;

/**
 * A {@link ValueStyle} that a style refers to for one of its parts.
 */
public class ValueStyleRef extends ValueStyle {
    protected ValueStyleRef(final String name, final DefaultTheme theme) {
        super(name, theme);
    }
}
