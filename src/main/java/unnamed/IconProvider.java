/*
 * Names an item's icon as its id plus ".svg", and finds icons among the class-path resources under
 * the icons root.
 */
package unnamed;

/**
 * Finds the program's icons by name among its resources, under {@code /icons/}.
 */
public class IconProvider implements IconNameResolver {
    static final String ICON_ROOT = "/icons/";

    /** @return the icon of the name, e.g. "popup_arrow.svg" or "launcher/play.svg"; null if none. */
    /** @return the name of the icon of the item of the id: by default the id with ".svg". */
    @Override
    public DataSource getIconName(final Object id) {
        // String concatenation turns a null id into "null.svg".
        return new TextSource(id + ".svg");
    }

    public IconEntry findIcon(final String name) {
        final String resource = ICON_ROOT + name;
        // The path is absolute because ICON_ROOT starts with a slash, so "play.svg" is looked up
        // as "/icons/play.svg". An entry is made only when that resource exists.
        return IconProvider.class.getResource(resource) != null ? new IconEntry(resource) : null;
    }
}
