/*
 * Lays widgets out on a grid whose cells are numbered from 1. addCell records each widget and
 * attaches it as a child. The settings of the grid, of the columns and of the gaps are held in
 * inner objects, and changing them invalidates the size or the layout. lengths measures each
 * column or row from the widgets it holds, and layoutChildren adds any spare room and sets every
 * widget's bounds. Only columns have a minimum width and a stretch; rows always share spare room
 * evenly.
 */
package unnamed;

import com.drarovan.base.geom.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A grid of widgets. Each widget takes a cell, or a block of cells, at a column and a row counted
 * from 1. A column is as wide as its widest widget and a row as high as its highest one, with a
 * gap between them; the room that the grid has over that goes to the columns by their stretch
 * (evenly where none has one) and to the rows evenly.
 */
public class LayoutBuilder extends Widget implements ContentElement {
    /**
     * Order matters for blocks: each spanned cell is measured against the lengths left by all
     * single cells and by the blocks added before it.
     */
    private final List<Cell> cells = new ArrayList<>();
    /**
     * Keyed by the 1-based column number. An entry exists only for a column whose settings were
     * asked for, so every lookup here allows for null.
     */
    private final Map<Integer, Column> columns = new HashMap<>();
    private final Grid grid = new Grid();
    private final Gap columnGap = new Gap();
    private final Gap rowGap = new Gap();

    /**
     * The constructor is protected, so builders come from these factories, which call initialize
     * before returning the builder.
     */
    public static LayoutBuilder newGrid() {
        final LayoutBuilder builder = new LayoutBuilder();
        builder.initialize();
        return builder;
    }

    public static LayoutBuilder newLayout() {
        return newGrid();
    }

    public static LayoutBuilder create() {
        return newGrid();
    }

    protected LayoutBuilder() {
    }

    /** The settings of the whole grid. */
    public final class Grid {
        /**
         * 0 by default, so the column count then comes from the cells alone.
         */
        private int columnCount;

        /** The grid has at least this many columns, even where no widget stands in some. */
        public void setColumnCount(final int count) {
            // The column count changes the preferred size, so the size is invalidated and not just
            // the layout.
            columnCount = count;
            invalidateSize();
        }
    }

    /** The settings of one column. */
    public final class Column {
        private final int number;
        /**
         * -1 means unset. lengths clamps it to 0, so a negative value never narrows a column.
         */
        private long minWidth = -1;
        /**
         * 0 by default; spread counts a negative stretch as 0.
         */
        private int stretch;

        Column(final int number) {
            this.number = number;
        }

        /** The column, by its number, is at least as wide as the size says, where it says. */
        public void setLayoutDefaults(final int columnNumber, final SizePolicy size) {
            // Only an assert checks that the number matches this column; the size's height is
            // ignored.
            assert Assertions.check(columnNumber == number);
            minWidth = size.getWidth();
            invalidateSize();
        }

        /** The column's share of the room that the grid has over the widths of its columns. */
        public void setStretch(final int stretch) {
            // Stretch leaves the preferred size alone and only decides how spare room is shared,
            // so only the layout is invalidated.
            this.stretch = stretch;
            invalidateLayout();
        }
    }

    /** The gap between columns or rows. */
    public final class Gap {
        /**
         * Placed once between each pair of neighbours, and also inside a block once for each
         * boundary it spans.
         */
        private long size;

        public void set(final long size) {
            this.size = size;
            invalidateSize();
        }
    }

    /**
     * column and row are 1-based, and columns and rows are spans: (w, 2, 1, 3, 1) covers columns 2
     * to 4 of row 1.
     */
    private record Cell(Widget widget, int column, int row, int columns, int rows) {
    }

    public Grid getContext() {
        return grid;
    }

    public Column getFirstColumn() {
        return column(1);
    }

    public Column getSecondColumn() {
        return column(2);
    }

    private Column column(final int number) {
        // Creates the settings on first request, so a column can be set up before any widget
        // stands in it.
        return columns.computeIfAbsent(number, Column::new);
    }

    public Gap columnSpacing() {
        return columnGap;
    }

    public Gap rowSpacing() {
        return rowGap;
    }

    public void addCell(final Object widget, final int column, final int row) {
        addCell(widget, column, row, 1, 1);
    }

    /** Puts the widget in the block of cells that starts at the column and the row. */
    public void addCell(final Object widget, final int column, final int row, final int columnSpan,
            final int rowSpan) {
        // A non-widget fails this cast with a ClassCastException before anything is recorded.
        final Cell cell = new Cell((Widget) widget, column, row, columnSpan, rowSpan);
        cells.add(cell);
        addChild(cell.widget());
    }

    public void addWidget(final Object widget, final int column, final int row) {
        addCell(widget, column, row);
    }

    /** Puts the widget in the cell at the column and the row, here counted from 0. */
    public void add(final Object widget, final int column, final int row) {
        // Shifts to 1-based numbering: add(w, 0, 0) is addCell(w, 1, 1).
        addCell(widget, column + 1, row + 1);
    }

    private int columnCount() {
        int count = grid.columnCount;
        for (final Cell cell : cells) {
            // A cell ends at column + columns - 1; a cell at column 2 spanning 3 ends at 4. The
            // count is the largest such end, or the set column count if that is larger.
            count = Math.max(count, cell.column() + cell.columns() - 1);
        }
        return count;
    }

    private int rowCount() {
        // Rows have no count setting, so a grid with no cells has zero rows.
        int count = 0;
        for (final Cell cell : cells) {
            count = Math.max(count, cell.row() + cell.rows() - 1);
        }
        return count;
    }

    /** @return the length that the widget asks for along the axis: its preferred one, at least its minimum. */
    private static long wanted(final Widget widget, final boolean horizontal) {
        final Size pref = widget.getPreferredLength();
        final Size min = widget.getMinimumLength();
        // Taking the larger of preferred and minimum means a widget whose preferred length is
        // below its minimum still gets its minimum; negatives become 0.
        return Math.max(0, horizontal ? Math.max(pref.getWidth(), min.getWidth())
                : Math.max(pref.getHeight(), min.getHeight()));
    }

    /** @return the lengths of the columns (horizontal) or rows that their widgets ask for. */
    private long[] lengths(final boolean horizontal) {
        // Index i holds column or row i + 1.
        final long[] lengths = new long[horizontal ? columnCount() : rowCount()];
        if (horizontal) {
            // Widths start from each column's minimum; heights start at 0.
            for (int i = 0; i < lengths.length; i++) {
                final Column column = columns.get(i + 1);
                lengths[i] = column != null ? Math.max(0, column.minWidth) : 0;
            }
        }
        // single cells first, then blocks widen their last column or row where they need more
        for (final boolean spanned : new boolean[] {false, true}) {
            for (final Cell cell : cells) {
                final int start = (horizontal ? cell.column() : cell.row()) - 1;
                final int span = horizontal ? cell.columns() : cell.rows();
                // The first pass measures single cells only and the second measures blocks, so
                // every block sees the lengths that the single cells have already set.
                if ((span > 1) != spanned) {
                    continue;
                }
                final Gap gap = horizontal ? columnGap : rowGap;
                // A block starts with its inner gaps: spanning 3 columns with a gap of 4 gives 8
                // before any column width is added.
                long have = (span - 1) * gap.size;
                for (int i = start; i < start + span; i++) {
                    have += lengths[i];
                }
                final long need = wanted(cell.widget(), horizontal);
                if (need > have) {
                    // The whole shortfall goes to the block's last column or row: a need of 50
                    // against 30 adds 20 to that one.
                    lengths[start + span - 1] += need - have;
                }
            }
        }
        return lengths;
    }

    private static long total(final long[] lengths, final long gap) {
        // n lengths have n - 1 gaps, and there are none for zero or one length.
        long sum = lengths.length > 1 ? (lengths.length - 1) * gap : 0;
        for (final long length : lengths) {
            sum += length;
        }
        return sum;
    }

    @Override
    protected Size getPreferredLength() {
        return new Size(total(lengths(true), columnGap.size), total(lengths(false), rowGap.size));
    }

    @Override
    protected Size getMinimumLength() {
        // Minimum equals preferred, so the grid never reports that it can shrink below its
        // content.
        return getPreferredLength();
    }

    @Override
    protected void layoutChildren() {
        // Measured afresh on every layout from the widgets' current sizes; nothing is cached
        // between calls.
        final long[] widths = lengths(true);
        final long[] heights = lengths(false);
        final int[] stretches = new int[widths.length];
        for (int i = 0; i < widths.length; i++) {
            final Column column = columns.get(i + 1);
            stretches[i] = column != null ? column.stretch : 0;
        }
        // The spare room is the width beyond the content. If it is zero or negative, spread does
        // nothing, so a grid that is too small keeps its content widths and overflows.
        spread(widths, stretches, getWidth() - total(widths, columnGap.size));
        // All-zero shares make the spare height split evenly across the rows.
        spread(heights, new int[heights.length], getHeight() - total(heights, rowGap.size));
        for (final Cell cell : cells) {
            // Each widget's bounds cover its whole block, inner gaps included.
            cell.widget().setBounds(start(widths, cell.column() - 1, columnGap.size),
                    start(heights, cell.row() - 1, rowGap.size),
                    span(widths, cell.column() - 1, cell.columns(), columnGap.size),
                    span(heights, cell.row() - 1, cell.rows(), rowGap.size));
        }
    }

    /** Gives the spare room to the lengths by their shares, or evenly where none has a share. */
    private static void spread(final long[] lengths, final int[] shares, final long spare) {
        // With no spare room or no lengths nothing changes; this method only ever adds to lengths.
        if (spare <= 0 || lengths.length == 0) {
            return;
        }
        long sum = 0;
        for (final int share : shares) {
            sum += Math.max(0, share);
        }
        long given = 0;
        int last = 0;
        for (int i = 0; i < lengths.length; i++) {
            // Example with shares 1 and 2 and a spare of 10: the parts are 3 and 6, and the 1 left
            // over goes to the second column, giving 7. Split evenly over 3 lengths, a spare of 10
            // gives 3 each and the last gets 4.
            final long part = sum > 0 ? spare * Math.max(0, shares[i]) / sum : spare / lengths.length;
            lengths[i] += part;
            given += part;
            // Remembers the last index that took a part; when any share is set, zero-share lengths
            // are passed over.
            if (sum == 0 || shares[i] > 0) {
                last = i;
            }
        }
        // what the rounding left goes to the last length that takes a part
        lengths[last] += spare - given;
    }

    private static long start(final long[] lengths, final int index, final long gap) {
        // The offset is the sum of all earlier lengths, each followed by one gap.
        long x = 0;
        for (int i = 0; i < index; i++) {
            x += lengths[i] + gap;
        }
        return x;
    }

    private static long span(final long[] lengths, final int index, final int count, final long gap) {
        // count cells have count - 1 gaps inside them.
        long length = (count - 1) * gap;
        for (int i = index; i < index + count; i++) {
            length += lengths[i];
        }
        return length;
    }
}
