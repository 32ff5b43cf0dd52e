/*
 * A LinearLayout whose factory sets the orientation and then initializes the layout; create() with
 * no arguments chooses vertical.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Lays its children out one above the other.
 */
public class StackLayout extends LinearLayout {
    public static StackLayout create() {
        return create(Orientation.VERTICAL);
    }

    /** @return a layout of its children one after the other along the orientation. */
    public static StackLayout create(final Orientation orientation) {
        final StackLayout layout = new StackLayout();
        // The orientation is set before initializeLayout runs, so the layout is initialized with
        // it already in place.
        layout.initOrientation(orientation);
        layout.initializeLayout();
        return layout;
    }

    protected StackLayout() {
    }
}
