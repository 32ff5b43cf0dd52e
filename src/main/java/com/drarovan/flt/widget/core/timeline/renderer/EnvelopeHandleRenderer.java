/*
 * Paints and hit-tests envelope handles on a timeline row, and hands the actual drawing to
 * RowRenderer. A handle is painted only if it is a handle, has a positive length and its computed
 * edge does not pass left + width. Hit testing converts the pointer to row-local time, which must
 * fall inside the handle's span ending at getEnd. The pointer is then checked against a small box
 * shaped by the envelope's values on either side of it.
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

public class EnvelopeHandleRenderer extends RowRenderer {
   public EnvelopeHandleRenderer(GraphicsOutput output, LaneModel timeline, TimelineModel model, RenderContext ctx,
      Bounds damageRect, long changeFlags, int refreshFlags) {
      super(output, timeline, model, ctx, damageRect, changeFlags, refreshFlags);
   }

   @Override
   boolean isFlipped() {
      return false;
   }

   @Override
   public void paint(final PaintTarget gc, final EnvelopeHandle handle, final SpanModel model, final double left,
      final double width, double top, double bottom, final double cy, final double cursor, final int level,
      final boolean selected, final boolean overlay, final boolean mouseIn, final boolean active, boolean rightBound,
      final boolean leftBound) {
      final double end = left + width;
      // Zero or negative lengths are never painted.
      if (handle.getLength() > 0 && handle.isHandle()) {
         final double rtop = computeEdge(handle, model, level, left, top, width);
         if (rtop <= end) {
            super.paint(gc, handle, model, left, width, top, bottom, cy, cursor, level, selected, overlay, mouseIn,
               active, rightBound, leftBound);
         }
      }
   }

   @Override
   protected double computeEdge(final TimelineItem handle, final LineRenderer model, final long base,
      final double top, final double bottom, final double cy) {
      final double a = getTop((EnvelopeHandle) handle, top, bottom);
      final double b = getBottom((EnvelopeHandle) handle, top, bottom);
      // Midpoint of getTop and getBottom: a 10 and b 30 give 30 + (10 - 30) / 2 = 20.
      return b + (a - b) / 2.0;
   }

   @Override
   public boolean hitTest(final TimelineItem hitItem, final TimelineItem o1, final LineRenderer model,
      final double cx, final double top, final double bottom, final int flags, final DoublePoint xy) {
      if (hitItem.isHandle()) {
         final BreakpointHandle handle = (BreakpointHandle) hitItem;
         final double length = handle.getLength();
         if (length > 0) {
            final double x = xy.getX();
            final double insetX = cx - top;
            final double lx = xToTime(x) - insetX;

            final double end = handle.getEnd();
            // The span is open at both ends: with end 8 and length 3, lx must lie strictly between
            // 5 and 8.
            if (lx > end - length && lx < end) {
               final double sizePx = 7.0 * this.getScale();
               final double baseY = computeOffset(hitItem, cx, o1, model) + 1;
               final double height = getEndX(hitItem, cx) - 2;

               final double tx1 = x - sizePx;
               final double tx2 = x + sizePx;

               final double px1 = xToTime(tx1) - insetX;
               final double px2 = xToTime(tx2) - insetX;

               final double y1 = handle.getValueAt(px1);
               final double y2 = handle.getValueAt(px2);

               // Value 1 maps to baseY and value 0 to baseY + height, so larger values sit higher.
               final double ty1 = baseY + height - y1 * height;
               final double ty2 = baseY + height - y2 * height;

               final double minY = Math.min(ty1, ty2);
               final double maxY = Math.max(ty1, ty2);

               final double tw = tx2 - tx1;
               final double th = Math.abs(ty2 - ty1);
               // The box spans sizePx on either side of the pointer and is at least sizePx tall.
               // Its top is pulled up to within sizePx of the lower sample, but never above baseY.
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
      // Any argument that is not a TimelineItem throws ClassCastException at this cast.
      return hitTest((TimelineItem) hitItem, o1, model, cx, top, bottom, flags, xy);
   }
}
