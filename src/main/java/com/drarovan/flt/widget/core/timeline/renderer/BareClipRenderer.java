/*
 * Makes a clip renderer that paints only the clip's background. The constructor turns background
 * filling on and border drawing off. The content hook is overridden with an empty body, so
 * subclasses start from a plain filled clip with nothing inside it.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipDocument;
import unnamed.ClipHolder;
import unnamed.ClipInstance;
import unnamed.HitSpace;

public abstract class BareClipRenderer extends ClipContentRenderer {
    public BareClipRenderer(GraphicsOutput g, LaneModel model, TimelineModel tmodel, HitSpace hitSpace, Bounds bounds) {
        super(g, model, tmodel, hitSpace, bounds);
        this.setFillBackground(true);
        this.setDrawBorder(false);
    }

    /**
     * Every argument is ignored, so nothing is drawn over the background that the constructor
     * enabled.
     */
    @Override
    protected void paintContent(GraphicsOutput g, ClipHolder root, ClipDocument flt, ClipInstance localMacro, int i, double left, double right, double vleft, double vright, double clipTop, double clipHeight, boolean transparent, boolean muted, boolean disabled, boolean hovering, boolean singleRow, DoubleRectangle clipBounds) {
    }
}
