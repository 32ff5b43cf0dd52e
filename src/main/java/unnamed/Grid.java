/*
 * Places children in cells by column and row index. Each add records a cell in the same step as
 * addChild, so cell i belongs to child i. Layout takes the row and column counts from the largest
 * indices used, gives every column the same width and shares the height among rows by weight. Each
 * row's top is the sum of the heights of the rows above it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Widgets in cells of rows and columns. The rows share the height by their weights (1 unless
 * set; where no row has weight, equally); the columns share the width equally.
 */
public class Grid extends Widget {
    /**
     * Runs parallel to the child list: {column, row} pairs in the order the children were added.
     */
    private final List<int[]> cells = new ArrayList<int[]>();
    private final Weights rowWeights = new Weights();

    public static Grid create() {
        final Grid grid = new Grid();
        grid.initWidget();
        return grid;
    }

    protected Grid() {
    }

    public void add(final Widget child, final int column, final int row) {
        cells.add(new int[] {column, row});
        addChild(child);
    }

    public Weights rowWeights() {
        return rowWeights;
    }

    @Override
    protected void layoutChildren() {
        int columns = 0;
        int rows = 0;
        for (final int[] cell : cells) {
            // Counts are the largest index plus one, so cells at (0,0) and (2,1) give three
            // columns and two rows even though column 1 is empty. With no cells, the loop below
            // never runs, so there is no division by zero columns.
            columns = Math.max(columns, cell[0] + 1);
            rows = Math.max(rows, cell[1] + 1);
        }
        float total = 0f;
        for (int r = 0; r < rows; r++) {
            total += rowWeights.get(r);
        }
        for (int i = 0; i < cells.size(); i++) {
            final int[] cell = cells.get(i);
            long top = 0;
            for (int r = 0; r < cell[1]; r++) {
                top += share(r, rows, total);
            }
            // Integer division: a width of 100 split across 3 columns gives 33 each, leaving 1
            // pixel unused on the right.
            final long width = getWidth() / columns;
            getChild(i).setBounds(cell[0] * width, top, width, share(cell[1], rows, total));
        }
    }

    /** @return the height of the row; where no row has weight, the rows share it equally. */
    private long share(final int row, final int rows, final float total) {
        // Example: height 300 with row weights 1 and 2 (total 3) gives rows of 100 and 200. A
        // total of zero falls back to equal shares.
        return total > 0f ? (long) (getHeight() * rowWeights.get(row) / total) : getHeight() / rows;
    }

    /**
     * The weights of the rows, by index; a row whose weight was not set weighs 1.
     */
    public static final class Weights {
        private final List<Float> weights = new ArrayList<Float>();

        public void set(final int index, final float weight) {
            // Fills the skipped indices with 1, so rows below the index keep the default weight.
            while (weights.size() <= index) {
                weights.add(1f);
            }
            weights.set(index, weight);
        }

        float get(final int index) {
            return index < weights.size() ? weights.get(index) : 1f;
        }
    }
}
