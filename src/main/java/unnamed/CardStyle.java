/*
 * Theme style named "Card", with nothing beyond its name.
 */
package unnamed;

/**
 * How cards are painted.
 */
public class CardStyle extends ThemeStyle {
    public static CardStyle create(final DefaultTheme theme) {
        return new CardStyle();
    }

    protected CardStyle() {
        super("Card");
    }
}
