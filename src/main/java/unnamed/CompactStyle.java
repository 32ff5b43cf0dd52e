/*
 * A button style named Compact, built on the default theme from Localization.
 */
package unnamed;

/**
 * The style of small controls in dense rows.
 */
public class CompactStyle extends ButtonStyle {
    public static CompactStyle create() {
        return new CompactStyle(Localization.getInstance().getDefaultTheme());
    }

    protected CompactStyle(final DefaultTheme theme) {
        super("Compact", theme);
    }
}
