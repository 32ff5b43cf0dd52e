/*
 * Holds the width of a timeline button, fixed when the button is made.
 */
package unnamed;

/**
 * A button on a timeline, as wide as given.
 */
public class ButtonModel {
    private final double width;

    public ButtonModel(final double width) {
        this.width = width;
    }

    public double getWidth() {
        return width;
    }
}
