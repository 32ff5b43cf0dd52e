/*
 * Sizes every cell the same way: each item starts at offset 0 and spans the model's full length,
 * whatever object, time, item or paint state is passed in.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.RenderContext;
import unnamed.PaintState;
import unnamed.TimelineItem;

public class LengthBasedRenderer extends BaseCellRenderer {
   public LengthBasedRenderer(final GraphicsOutput o, final LaneModel timeline, final TimelineModel model, final RenderContext ctx, final Bounds damageRect) {
      super(o, timeline, model, ctx, damageRect);
   }

   @Override
   protected double getOffset(final Object m, final double t, final TimelineItem o, final PaintState state) {
      return 0.0;
   }

   @Override
   protected double getLength(final Object m, final double t) {
      return getModel().getLength();
   }
}
