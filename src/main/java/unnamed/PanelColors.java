/*
 * Holds one background for a kind of panel. Only code in the same package can create it.
 */
package unnamed;

/**
 * The colours of one kind of panel of the skin.
 */
public final class PanelColors {
    private final Background background;

    PanelColors(final Background background) {
        this.background = background;
    }

    public Background getBackground() {
        return background;
    }
}
