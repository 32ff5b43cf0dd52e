/*
 * Paints and hit-tests bipolar envelope handles on a timeline row, and hands the actual drawing to
 * RowRenderer once a handle passes its own check. A handle is painted if it has a negative delta,
 * or a positive delta whose computed edge lies right of the left argument. Hit testing converts
 * the pointer to row-local time, which must fall strictly between zero and the delta. A small box
 * around the pointer, shaped by the handle's bipolar values on either side of it, then decides the
 * hit.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.BreakpointHandle;
import unnamed.EnvelopeHandle;
import unnamed.LineRenderer;
import unnamed.PaintTarget;
import unnamed.RenderContext;
import unnamed.SpanModel;
import unnamed.TimelineItem;

public class BipolarHandleRenderer extends RowRenderer {
   public BipolarHandleRenderer(GraphicsOutput output, LaneModel timeline, TimelineModel model, RenderContext ctx,
      Bounds damageRect, long changeFlags, int refreshFlags) {
      super(output, timeline, model, ctx, damageRect, changeFlags, refreshFlags);
   }

   @Override
   boolean isFlipped() {
      return true;
   }

   @Override
   public void paint(final PaintTarget gc, final EnvelopeHandle handle, final SpanModel model, final double left,
      final double width, double top, double bottom, final double cy, final double cursor, final int level,
      final boolean selected, final boolean overlay, final boolean mouseIn, final boolean active, boolean rightBound,
      final boolean leftBound) {
      if (handle.isHandle()) {
         // Stays false for a zero delta, so such handles are never painted.
         boolean flag = false;
         if (handle.getDelta() > 0) {
            final double rtop = computeEdge(handle, model, level, left, top, width);
            flag = rtop > left;
         } else if (handle.getDelta() < 0) {
            flag = true;
         }
         if (flag) {
            super.paint(gc, handle, model, left, width, top, bottom, cy, cursor, level, selected, overlay, mouseIn,
               active, rightBound, leftBound);
         }
      }
   }

   @Override
   protected double computeEdge(final TimelineItem handle, final LineRenderer model, final long base,
      final double top, final double bottom, final double cy) {
      final double a = top - bottom;
      // Works out to (top - bottom) + end / 2, because the two a terms inside the parentheses
      // cancel; top 10, bottom 4 and end 6 give 6 + 3 = 9.
      return a + (a + handle.getEnd() - a) / 2.0;
   }

   @Override
   public boolean hitTest(final TimelineItem hitItem, final TimelineItem o1, final LineRenderer model,
      final double cx, final double top, final double bottom, final int flags, final DoublePoint xy) {
      if (hitItem.isHandle()) {
         // Assumes any item reporting isHandle is a BreakpointHandle; any other type throws
         // ClassCastException here.
         final BreakpointHandle handle = (BreakpointHandle) hitItem;
         final double delta = handle.getDelta();
         if (delta != 0) {
            final double x = xy.getX();
            // insetX shifts the pointer's time so lx counts from the row's start; lx must lie
            // strictly inside (0, delta) for positive deltas or (delta, 0) for negative ones, so
            // delta -4 accepts only lx between -4 and 0.
            final double insetX = cx - top;
            final double lx = xToTime(x) - insetX;
            if ((delta > 0 && lx < delta && lx > 0) || (delta < 0 && lx > delta && lx < 0)) {
               final double sizePx = 7.0 * this.getScale();
               final double baseY = computeOffset(hitItem, cx, o1, model) + 1;
               final double height = getEndX(hitItem, cx) - 2;

               final double tx1 = x - sizePx;
               final double tx2 = x + sizePx;

               final double px1 = xToTime(tx1) - insetX;
               final double px2 = xToTime(tx2) - insetX;

               final double y1 = handle.getBipolarValueAt(px1);
               final double y2 = handle.getBipolarValueAt(px2);

               // Value 1 maps to baseY and value 0 to baseY + height.
               final double ty1 = baseY + height - y1 * height;
               final double ty2 = baseY + height - y2 * height;

               final double minY = Math.min(ty1, ty2);
               final double maxY = Math.max(ty1, ty2);

               final double tw = tx2 - tx1;
               final double th = Math.abs(ty2 - ty1);
               // The box is 2 * sizePx wide, at least sizePx tall, and its top is clamped to
               // baseY. With scale 1, sizePx 7, ty1 40, ty2 42 and baseY 30, the top is
               // max(min(40, 35), 30) = 35 and the height is 7, covering y 35 to 42.
               final DoubleRectangle rect = new DoubleRectangle(tx1, Math.max(Math.min(minY, maxY - sizePx), baseY),
                  tw, Math.max(sizePx, th));
               return rect.contains(xy);
            }
         }
      }
      return false;
   }

   @Override
   public boolean hitTest(final Object hitItem, final TimelineItem o1, final LineRenderer model, final double cx,
      final double top, final double bottom, final int flags, final DoublePoint xy) {
      return hitTest((TimelineItem) hitItem, o1, model, cx, top, bottom, flags, xy);
   }
}
