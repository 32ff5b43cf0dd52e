/*
 * A linear layout that create builds horizontal and initializes with no children; callers add them
 * afterwards.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * The layout of a lane's rows; as a widget, it lays its children out in a row.
 */
public class RowLayout extends LinearLayout {
    public static RowLayout create() {
        final RowLayout layout = new RowLayout();
        layout.initOrientation(Orientation.HORIZONTAL);
        layout.initializeLayout();
        return layout;
    }

    protected RowLayout() {
    }
}
