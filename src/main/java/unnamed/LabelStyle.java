/*
 * A theme style registered under the name "Label"; create returns a new one each call.
 */
package unnamed;

/**
 * How labels are painted.
 */
public class LabelStyle extends ThemeStyle {
    public static LabelStyle create(final DefaultTheme theme) {
        return new LabelStyle();
    }

    protected LabelStyle() {
        super("Label");
    }
}
