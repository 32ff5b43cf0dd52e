/*
 * Sets up the base note renderer as an overlay layer and measures each lane's extent as a span.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.LineRenderer;
import unnamed.RenderContext;
import unnamed.SpanModel;

public class HighlightRenderer extends BaseNoteRenderer {
   public HighlightRenderer(GraphicsOutput output, LaneModel timeline, TimelineModel model, RenderContext ctx,
      Bounds damageRect, List curveSet, long changeFlags, long refreshFlags) {
      super(output, timeline, model, ctx, damageRect, curveSet, changeFlags, refreshFlags);
   }

   @Override
   boolean isOverlay() {
      return true;
   }

   @Override
   protected double computeExtent(final LineRenderer lane, final double singlePixel, final double laneEnd) {
      // The lane is cast to SpanModel, so every lane given to this renderer must be one; any other
      // type throws ClassCastException.
      return this.computeSpanExtent((SpanModel) lane, singlePixel, laneEnd);
   }
}
