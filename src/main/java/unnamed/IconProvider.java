package unnamed;

/**
 * Finds the program's icons by name among its resources, under {@code /icons/}.
 */
public class IconProvider {
    static final String ICON_ROOT = "/icons/";

    /** @return the icon of the name, e.g. "popup_arrow.svg" or "launcher/play.svg"; null if none. */
    public IconEntry findIcon(final String name) {
        final String resource = ICON_ROOT + name;
        return IconProvider.class.getResource(resource) != null ? new IconEntry(resource) : null;
    }
}
