/*
 * A theme style named "Tooltip", of which create makes a new one on each call.
 */
package unnamed;

/**
 * How tooltips are painted.
 */
public class TooltipStyle extends ThemeStyle {
    public static TooltipStyle create(final DefaultTheme theme) {
        return new TooltipStyle();
    }

    protected TooltipStyle() {
        super("Tooltip");
    }
}
