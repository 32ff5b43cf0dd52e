/*
 * Gives every lane a distinct numeric id from one counter shared by all lanes, and supplies
 * default hooks that subclasses override: an overlay pass that draws nothing, single selection and
 * an empty icon size.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.concurrent.atomic.AtomicLong;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A lane of a timeline, known by an id of its own. A lane draws nothing over its contents, allows
 * one selected item at a time and shows no icon, unless a subclass says otherwise.
 */
public class LaneBase {
    /**
     * Shared by every lane; the atomic increment keeps ids distinct even when lanes are built on
     * several threads, and the first lane gets 1.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long laneId = NEXT_ID.getAndIncrement();

    protected LaneBase() {
    }

    /**
     * Draws over the lane's contents, from originY down, across the canvas width.
     */
    protected void drawOverlay(final GraphicsOutput out, final double originY, final double canvasWidth,
                               final Bounds sourceRect) {
    }

    protected long getLaneId() {
        return laneId;
    }

    protected boolean allowsMultiSelect() {
        return false;
    }

    /** @return the size of the lane's icon, empty for none. */
    public Size getLaneIcon() {
        return Size.zero();
    }
}
