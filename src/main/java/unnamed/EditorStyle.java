/*
 * A theme style under a given name; only subclasses or this package can make one.
 */
package unnamed;

/**
 * How an editor of a text is painted: a style of the theme, by its name.
 */
public class EditorStyle extends ThemeStyle {
    protected EditorStyle(final String name) {
        super(name);
    }
}
