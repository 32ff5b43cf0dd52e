package unnamed;

/**
 * How popups are painted.
 */
public class PopupStyle extends ThemeStyle {
    public static PopupStyle create(final DefaultTheme theme) {
        return new PopupStyle();
    }

    protected PopupStyle() {
        super("Popup");
    }
}
