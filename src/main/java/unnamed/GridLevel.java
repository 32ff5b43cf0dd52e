/*
 * Holds one grid line: its grid, its level, its time and its index in the sweep. It hands spacing
 * and pixel conversion to the TimeGrid. fits checks whether this level's spacing at a given time
 * reaches a minimum number of pixels.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimeGrid;

/**
 * One line of a time grid, as its sweep yields it: the time where it lies and the coarsest level
 * that it belongs to.
 */
public class GridLevel {
    private final TimeGrid grid;
    private final TimeGranularity granularity;
    private final double position;
    private final int index;

    public GridLevel(final TimeGrid grid, final TimeGranularity granularity, final double position, final int index) {
        this.grid = grid;
        this.granularity = granularity;
        this.position = position;
        this.index = index;
    }

    /**
     * @return the closest spacing in pixels at which lines of the level are drawn.
     */
    public static int sizeOf(final TimeGranularity granularity) {
        // Section and measure lines need twice the room of finer levels: 12 pixels against 6.
        return granularity == TimeGranularity.SECTION || granularity == TimeGranularity.MEASURE ? 12 : 6;
    }

    public TimeGranularity getGranularity() {
        return granularity;
    }

    /**
     * @return the time of the line.
     */
    public double getPosition() {
        return position;
    }

    public double getSpacing(final TimeGranularity level) {
        return grid.getSpacing(level);
    }

    public TimeGrid getConfig() {
        return grid;
    }

    /**
     * @return the number of the line in its sweep, counted from 0.
     */
    public int getFallbackIndex() {
        return index;
    }

    /**
     * @return whether the line of this level at {@code time} and the next one lie at least
     * {@code size} pixels apart.
     */
    public boolean fits(final double time, final int size) {
        // Always uses the spacing of this line's own level. For example, a measure line with size
        // 12 fits only when one measure spans at least 12 pixels at that time.
        return grid.toPixels(time, getSpacing(granularity)) >= size;
    }
}
