/*
 * Holds what a value-axis renderer shares: the clip model as its layout, a value range built from
 * the host configuration's minimum and maximum, the grid context, and whether the top value is
 * included. Subclasses supply the start and end values and the conversions between values and y.
 * The theme is passed in but not kept.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.theme.Theme;

import unnamed.GridContext;
import unnamed.HostConfig;

/**
 * Base of the renderers of a timeline's value axis (rows of values over time): the values come
 * from the host's configuration, from its minimum up to its maximum, which is included or not.
 */
public abstract class BaseGridRenderer {
    private final ClipModel timeline;
    private final ValueRange range;
    private final GridContext gridContext;
    private final boolean endInclusive;

    protected BaseGridRenderer(final ClipModel timeline, final HostConfig config, final Theme theme,
                               final GridContext gridContext, final boolean endInclusive) {
        this.timeline = timeline;
        // Built once at construction, and getRange returns this same object on every call.
        this.range = new ValueRange(config.minimum(), config.maximum());
        this.gridContext = gridContext;
        this.endInclusive = endInclusive;
    }

    public GridContext getGridContext() {
        return gridContext;
    }

    public ValueRange getRange() {
        return range;
    }

    public boolean isEndInclusive() {
        return endInclusive;
    }

    public TimelineElement getLayout() {
        return timeline;
    }

    /** @return the lowest value of the axis. */
    public abstract double getStartValue();

    /** @return the value at the top of the axis. */
    public abstract double getEndValue();

    /** @return the y of a value. */
    public abstract double pixelToValue(double value);

    /** @return the value at a y. */
    public abstract double valueToPixel(float y);
}
