/*
 * Span renderer variant with preview mode switched on. It places each item horizontally using only
 * the note, the drag offset and the row height.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.Item;
import unnamed.NoteModel;
import unnamed.HitSpace;
import unnamed.LineRenderer;

public class PreviewRenderer extends SpanRenderer {
    public PreviewRenderer(GraphicsOutput graphics, LaneModel model, TimelineModel tModel, HitSpace hitSpace, Bounds bounds, long topRenderCount, int i, List previewModels) {
        super(graphics, model, tModel, hitSpace, bounds, topRenderCount, i, previewModels);
    }

    @Override
    boolean usesPreview() {
        return true;
    }

    /**
     * The item is cast to NoteModel, and any other Item type throws here. The line renderer, the
     * button and renderY are not used.
     */
    @Override
    protected double computeX(Item document, LineRenderer i, long button, double dragOffset, double rowHeight, double renderY) {
        return this.computeX((NoteModel) document, dragOffset, rowHeight);
    }
}
