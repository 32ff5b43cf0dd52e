/*
 * A theme style whose name the caller chooses.
 */
package unnamed;

/**
 * How a chooser of buttons is painted.
 */
public class ChooserStyle extends ThemeStyle {
    public ChooserStyle(final String name) {
        super(name);
    }
}
