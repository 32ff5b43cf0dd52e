package unnamed;

/**
 * How trees are painted.
 */
public class TreeStyle extends ThemeStyle {
    public static TreeStyle create(final DefaultTheme theme) {
        return new TreeStyle();
    }

    protected TreeStyle() {
        super("Tree");
    }
}
