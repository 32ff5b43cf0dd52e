/*
 * Keeps its parent lane's overlay drawing, lane id and icon unchanged and differs from it only by
 * allowing several items to be selected at once.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.GraphicsOutput;

import com.drarovan.base.geom.Size;

public class NoteLaneBase extends LaneBase {
    protected NoteLaneBase() {
    }

    @Override
    protected void drawOverlay(GraphicsOutput out, double originY, double canvasWidth, Bounds sourceRect) {
        super.drawOverlay(out, originY, canvasWidth, sourceRect);
    }

    @Override
    protected long getLaneId() {
        return super.getLaneId();
    }

    @Override
    protected boolean allowsMultiSelect() {
        return true;
    }

    @Override
    public Size getLaneIcon() {
        return super.getLaneIcon();
    }
}
