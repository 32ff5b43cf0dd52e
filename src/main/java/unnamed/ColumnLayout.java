/*
 * A linear layout fixed to vertical, built through create.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Lays its children out in a column.
 */
public class ColumnLayout extends LinearLayout {
    public static ColumnLayout create() {
        final ColumnLayout layout = new ColumnLayout();
        // The orientation is set before initializeLayout runs.
        layout.initOrientation(Orientation.VERTICAL);
        layout.initializeLayout();
        return layout;
    }

    protected ColumnLayout() {
    }
}
