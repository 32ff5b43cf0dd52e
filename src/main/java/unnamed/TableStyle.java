package unnamed;

/**
 * How tables are painted.
 */
public class TableStyle extends ThemeStyle {
    public static TableStyle create(final DefaultTheme theme) {
        return new TableStyle();
    }

    protected TableStyle() {
        super("Table");
    }
}
