/*
 * Colours timeline track regions by the base renderer's rules. While the lock state reports
 * unlocked, that colour is blended with the widget's own colour at a 0.6 factor.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TrackModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.Assertions;
import unnamed.Color;
import unnamed.PluginHost;
import unnamed.PaintState;
import unnamed.RenderContext;
import unnamed.RenderOptions;
import unnamed.TimelineItem;
import unnamed.Widget;

public class TrackRegionRenderer extends BaseTimelineRenderer {
   private boolean visible = true;
   private boolean drawBorder = true;
   private final PluginHost lockState;

   public TrackRegionRenderer(GraphicsOutput output, PluginHost lockState, Widget widget, TimelineModel timeline,
      TrackModel track, RenderContext ctx, Bounds repaintRect, boolean active, List layers, boolean b1,
      RenderOptions options) {
      // Passes 0 and the widget's length narrowed to int as the last two arguments; a length
      // outside int range would wrap.
      super(output, widget, timeline, track, ctx, repaintRect, active, layers, b1, options, 0L,
         (int) widget.getLength());
      // lockState is required because getColor reads it on every call; this check only runs when
      // assertions are enabled.
      assert Assertions.check(lockState != null);
      this.lockState = lockState;
   }


   @Override
   public Color getColor(boolean active, boolean refresh, TimelineItem item, PaintState state) {
      Color color = super.getColor(active, refresh, item, state);
      if (!lockState.isLocked()) {
         Widget widget = getModel();
         color = color
            .blend(widget.getColors().colorFor(widget), 0.6f);
      }
      return color;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }
}
