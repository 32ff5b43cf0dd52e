/*
 * Fills the output's current path with a colour derived from a source colour: the style's shadow
 * colour for that source, or, when lockEnd is set, an even blend of the styled source and that
 * shadow. The path must already be built on the output before paint is called.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.TimelineStyle;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;

public class ColorFillRenderer extends AbstractStyledRenderer {

   public ColorFillRenderer(TimelineStyle style, Color color, boolean howSelected, boolean lockStart, boolean lockEnd,
      boolean lockTop) {
      super(style, color, howSelected, lockStart, lockEnd, lockTop);
   }

   protected void paintFill(GraphicsOutput gc, Color fill) {
      gc.setPaint(fill);
      gc.fillPath();
   }

   protected Color computeFill(final Color source) {
      final Color fill = TimelineColors.shadowColor(style, source, lockStart, lockTop);
      if (lockEnd) {
         return applyStyle(source).blend(fill, 0.5f);
      }
      return fill;
   }

   @Override
   public void paint(GraphicsOutput gc, Color color) {
      paintFill(gc, computeFill(color));
   }
}
