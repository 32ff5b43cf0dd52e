/*
 * Lets a chooser hand off where each item's button goes: the layout receives the grid and picks
 * the cell from the item id.
 */
package unnamed;

/**
 * Places the button of an item (by its id) in the grid of a chooser.
 */
public interface CellLayout {
    void place(Grid grid, Widget target, String id);

    /** The cells of a grid that buttons are placed in. */
    interface Grid {
        void place(Widget target, int column, int row);

        void placeSpanning(Widget target, int column, int row, int columns, int rows);
    }
}
