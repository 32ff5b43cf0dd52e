/*
 * Theme style named "Badge"; the factory builds it without reading the theme passed in.
 */
package unnamed;

/**
 * How badges are painted.
 */
public class BadgeStyle extends ThemeStyle {
    public static BadgeStyle create(final DefaultTheme theme) {
        return new BadgeStyle();
    }

    protected BadgeStyle() {
        super("Badge");
    }
}
