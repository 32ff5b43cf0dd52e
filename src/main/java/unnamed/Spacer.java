/*
 * A widget with no content whose height can be given as a Space; the Space's size goes unchanged
 * to setHeight.
 */
package unnamed;

/**
 * Empty space in a layout.
 */
public class Spacer extends Widget {
    public static Spacer create() {
        return new Spacer();
    }

    protected Spacer() {
        initWidget();
    }

    public void setHeight(final Space height) {
        setHeight(height.getSize());
    }
}
