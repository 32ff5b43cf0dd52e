/*
 * Works out which grid level a timeline can show at its current scale and lists that level's
 * lines. Every query first calls finest(), which measures each level's spacing in pixels through
 * the timeline model, so a changed scale takes effect at once. snap, getStep and sweep then use
 * that level's spacing, and sweep tags each line with the coarsest level it falls on.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.core.timeline.renderer.GridLinePainter;

import unnamed.GridLevel;
import unnamed.TimeGranularity;

/**
 * The time grid of a timeline, in beats: a section is four measures, a sub-measure half a measure
 * and a tick a quarter beat. Its sweep yields the lines of the finest level whose lines lie far
 * enough apart at the timeline's scale; the grid is disabled where not even sections do.
 */
public class TimeGrid {
    private final TimelineModel timeline;
    private final int beatsPerMeasure;

    public TimeGrid(final TimelineModel timeline, final int beatsPerMeasure) {
        this.timeline = timeline;
        this.beatsPerMeasure = beatsPerMeasure;
    }

    /**
     * Spacing in beats. With 4 beats a measure: section 16, measure 4, sub-measure 2, beat 1, tick
     * 0.25, and any other level 1/16.
     */
    public double getSpacing(final TimeGranularity granularity) {
        switch (granularity) {
            case SECTION:
                return 4.0 * beatsPerMeasure;
            case MEASURE:
                return beatsPerMeasure;
            case SUBMEASURE:
                return beatsPerMeasure / 2.0;
            case BEAT:
                return 1.0;
            case TICK:
                return 0.25;
            default:
                return 1.0 / 16;
        }
    }

    /**
     * @return the pixels between {@code time} and {@code time + length}.
     */
    public double toPixels(final double time, final double length) {
        return timeline.timeToX(time + length) - timeline.timeToX(time);
    }

    /**
     * Walks the levels in declaration order and keeps the last one whose spacing spans at least
     * GridLevel.sizeOf pixels. It stops at the first level that falls short, and returns null if
     * the very first level already does.
     */
    private TimeGranularity finest() {
        TimeGranularity finest = null;
        for (final TimeGranularity g : TimeGranularity.values()) {
            if (toPixels(0, getSpacing(g)) >= GridLevel.sizeOf(g)) {
                finest = g;
            }
            else {
                break;
            }
        }
        return finest;
    }

    /**
     * @return the time of the line of the finest shown level nearest to {@code time}; the time
     * itself where the grid is disabled.
     */
    public double snap(final double time) {
        final TimeGranularity finest = finest();
        // Math.rint rounds halves to even: with step 0.25, time 0.375 is 1.5 units, rounded to 2,
        // giving 0.5.
        return finest == null ? time : Math.rint(time / getSpacing(finest)) * getSpacing(finest);
    }

    public boolean isDisabled() {
        return finest() == null;
    }

    /** @return the distance of the lines of the finest shown level; 0 where the grid is disabled. */
    public double getStep() {
        final TimeGranularity finest = finest();
        return finest == null ? 0.0 : getSpacing(finest);
    }

    /**
     * Hands each line from {@code start} to {@code end} (both included) to the painter.
     */
    public void sweep(final GridLinePainter painter, final double start, final double end) {
        final TimeGranularity finest = finest();
        if (finest == null) {
            return;
        }
        final double step = getSpacing(finest);
        // Index of the first line at or after start: start 1.1 with step 0.25 gives ceil(4.4) = 5,
        // so time 1.25.
        final long first = (long) Math.ceil(start / step);
        int index = 0;
        for (long n = first; n * step <= end; n++, index++) {
            final double time = n * step;
            TimeGranularity level = finest;
            // Tags the line with the first level, in declaration order, that it lies on. With 4
            // beats a measure, time 4.0 gets MEASURE and time 0 gets SECTION. The 1e-9 tolerance
            // absorbs rounding in the division.
            for (final TimeGranularity g : TimeGranularity.values()) {
                final double units = time / getSpacing(g);
                if (Math.abs(units - Math.rint(units)) < 1e-9) {
                    level = g;
                    break;
                }
            }
            painter.paintLine(new GridLevel(this, level, time, index));
        }
    }
}
