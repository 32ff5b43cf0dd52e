package unnamed;

/**
 * How groups are painted.
 */
public class GroupStyle extends ThemeStyle {
    public static GroupStyle create(final DefaultTheme theme) {
        return new GroupStyle();
    }

    protected GroupStyle() {
        super("Group");
    }
}
