/*
 * Passes its graphics, timeline, model, context and damage arguments to ColorCacheRenderer
 * unchanged and keeps the given KeyFormat in a final field; all painting behaviour comes from the
 * base class.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.KeyFormat;
import unnamed.RenderContext;

public class ParameterRenderer extends ColorCacheRenderer {
   private final KeyFormat keyFormat;

   public ParameterRenderer(final GraphicsOutput o, final LaneModel timeline, final TimelineModel model, final RenderContext ctx, final Bounds damageRect, final KeyFormat keyFormat) {
      super(o, timeline, model, ctx, damageRect);
      this.keyFormat = keyFormat;
   }
}
