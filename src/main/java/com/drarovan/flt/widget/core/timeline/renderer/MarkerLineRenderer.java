/*
 * Draws timeline markers as a filled triangle plus a dashed vertical line, and skips any event
 * that is not a MarkerItem. The triangle's colour comes from setMarkerColor and is darkened less
 * when the marker is focused. The line's colour comes from the timeline's marker colour, resolved
 * through the theme's marker line style. The geometry methods make each marker end at the floored
 * pixel of its time and begin scaledSize(9) before that.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import unnamed.DefaultTheme;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.MarkerHandle;
import unnamed.EventItem;
import unnamed.MarkerItem;
import unnamed.PaintState;
import unnamed.RenderContext;
import unnamed.TimelineItem;

public class MarkerLineRenderer extends MarkerRenderer {
   private final int size = 6;
   /**
    * Returned by getColorFor and null until setMarkerColor is called; drawMarker calls adjust on
    * it, so it must be set before markers are painted.
    */
   private Color markerColor;

   public MarkerLineRenderer(GraphicsOutput output, TimelineElement timeline, TimelineModel model, RenderContext ctx,
      Bounds damageRect) {
      super(output, timeline, model, ctx, damageRect, null, false);
   }

   @Override
   protected void drawEvent(final GraphicsOutput gc, final EventItem event, final double z, final PaintState state,
      final boolean flag, final boolean b1, final double x, final double y, final double w, final double h) {
      if (event instanceof MarkerItem) {
         drawMarker(gc, (MarkerItem) event, z, x, y, w, h);
      }
   }

   protected void drawMarker(final GraphicsOutput gc, final MarkerItem marker, final double beats, final double x,
      final double y, final double w, final double bounds) {
      // Markers narrower than 2 pixels are not drawn.
      if (w < 2.0) {
         return;
      }
      final TimelineElement timeline = getItem();

      final DefaultTheme theme = timeline.getCoreHandle();
      theme.refresh();
      final Color color = this.getColorFor(marker, null, null).adjust(0.0f, 0.0f, this.isFocused(marker) ? -0.3f : -0.4f);

      drawTriangle(gc, x, y, w, bounds, 1.0, y + bounds / 2.0);
      gc.setPaint(color);
      gc.fillPath();

      final double localX = TimelineMath.snap(x + w);
      // This local shadows the field and holds the timeline's colour, which is used only for the
      // dashed line.
      final Color markerColor = timeline.getMarkerColor();
      gc.setPaint(theme.getTimelineStyle().getMarkers().getLine().resolveFromSource(unnamed.ColorValue.of(markerColor)).getValue());
      gc.setStrokeWidth(1.0);
      gc.setDashPattern(new double[] {1.0, 1.0});
      gc.moveTo(localX, y + 1.0);
      gc.lineTo(localX, y + bounds - 1.0);
      gc.endLayer();
   }

   public static void drawTriangle(GraphicsOutput output, double x, double y, double width, double height, double padX,
      double padY) {
      // The first two points form a left edge inset by padX, and the third is the tip at x + width
      // - padX / 2 and the absolute y padY. With x 0, y 0, width 9, height 20, pad 1 and padY 10,
      // the points are (1, 1), (1, 19) and (8.5, 10).
      output.moveTo(x + padX, y + padX);
      output.lineTo(x + padX, y + height - padX);
      output.lineTo(x + width - padX / 2.0, padY);
      output.lineTo(x + padX, y + padX);
   }

   @Override
   protected double getLength(final Object marker, final double absLen) {
      final long time = getItem().getLength();
      if (marker instanceof MarkerItem) {
         return scaledSize(15L);
      }
      // Non-marker items span the timeline's length minus 1.
      return time - 1L;
   }

   @Override
   protected double getExtent(final Object m, final double local) {
      return getEdgeHint(m, local);
   }

   @Override
   protected double getEdgeHint(final Object m, final double local) {
      return scaledSize(9L);
   }

   @Override
   protected double getStart(final Object m, final double local) {
      // With toPixel 100.6 the end is 100 and the start is 100 minus scaledSize(9).
      return getEnd(m, local) - getEdgeHint(m, local);
   }

   @Override
   protected double getEnd(final Object m, final double local) {
      return Math.floor(toPixel(local));
   }

   @Override
   protected double getOffset(final Object m, final double t, final TimelineItem o, final PaintState state) {
      if (m instanceof MarkerItem) {
         return 0.0;
      }
      return 0.0;
   }

   @Override
   public MarkerHandle getHandle() {
      return super.getHandle();
   }

   @Override
   public Color getColorFor(Object element, PaintState state, final TimelineItem o) {
      return this.markerColor;
   }

   public void setMarkerColor(final Color markerColor) {
      this.markerColor = markerColor;
   }
}
