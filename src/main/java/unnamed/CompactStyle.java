package unnamed;

/**
 * The style of small controls in dense rows.
 */
public class CompactStyle extends ButtonStyle {
    public static CompactStyle create() {
        return new CompactStyle(DefaultTheme.create());
    }

    protected CompactStyle(final DefaultTheme theme) {
        super("Compact", theme);
    }
}
