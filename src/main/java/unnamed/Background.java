/*
 * Colour value painted behind a view; of() builds one that is initialized and finished in a single
 * call.
 */
package unnamed;

/**
 * The colour that a view paints behind its content.
 */
public class Background extends ColorValue {
    /** @return a new, finished background of the colour. */
    public static Background of(final Color color) {
        final Background background = new Background();
        background.initialize(color);
        background.finish();
        return background;
    }

    protected Background() {
    }
}
