/*
 * Builds a theme style under the name Panel through its static factory.
 */
package unnamed;

/**
 * How a framed panel of the inspector is painted.
 */
public class PanelStyle extends ThemeStyle {
    public static PanelStyle create() {
        return new PanelStyle();
    }

    protected PanelStyle() {
        super("Panel");
    }
}
