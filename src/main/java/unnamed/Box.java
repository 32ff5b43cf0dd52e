/*
 * Linear layout with factories for rows and columns; create and stack both yield a column with no
 * gap. The spacing helpers add cells: addGap and addSpacer make the same fixed-length cell, and
 * addGlue makes a stretching one.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row or a column of widgets, with fixed gaps and stretching glue between them where asked.
 */
public class Box extends LinearLayout implements WidgetNode {
    /** @return a new column with no gap between its widgets. */
    public static Box create() {
        return column(0);
    }

    /** @return a new row with the gap between its widgets. */
    public static Box row(final int gap) {
        return of(Orientation.HORIZONTAL, gap);
    }

    /** @return a new column with the gap between its widgets. */
    public static Box column(final int gap) {
        return of(Orientation.VERTICAL, gap);
    }

    /** @return a new column of widgets set one above the other, with no gap. */
    public static Box stack() {
        return column(0);
    }

    /**
     * Runs the setup steps in the same order as the other layouts here: orientation, then layout
     * initialisation, then gap.
     */
    private static Box of(final Orientation orientation, final int gap) {
        final Box box = new Box();
        box.initOrientation(orientation);
        box.initializeLayout();
        box.setGap(gap);
        return box;
    }

    protected Box() {
    }

    /** Adds empty space of the length after the widgets. */
    public void addGap(final long length) {
        // addSpacer makes the identical call.
        cellOfLength(length);
    }

    /** Adds empty space of the length after the widgets. */
    public void addSpacer(final long length) {
        cellOfLength(length);
    }

    /** Adds empty space that takes what length is left. */
    public void addGlue() {
        cellFrom(0L);
    }
}
