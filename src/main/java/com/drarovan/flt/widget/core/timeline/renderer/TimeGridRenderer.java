/*
 * Draws vertical time grid lines over a timeline layout. paintLines gives the layout's sweeper a
 * GridLinePainter, built from this renderer, the output and the bounds, for the given time range.
 * The drawLevel methods pick the layout's normal or highlight colour by grid granularity and
 * convert time to x through the layout. They all end in drawLine, which draws a one-pixel line
 * only when the snapped x lies within the clip.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Assertions;
import unnamed.Color;
import unnamed.GridLevel;
import unnamed.TimeGranularity;

public class TimeGridRenderer {
   private TimelineElement layout;

   public TimeGridRenderer(TimelineElement layout) {
      this.layout = layout;
   }

   protected void drawLine(GraphicsOutput gc, Color color, double fraction, Bounds clip) {
      final double x = TimelineMath.snap(fraction);
      // The bounds are inclusive, so a line lying exactly on either clip edge is still drawn.
      if (x >= clip.getLeft() && x <= clip.getRight()) {
         gc.moveTo(x, clip.getTop());
         gc.lineTo(x, clip.getBottom());
         gc.setPaint(color);
         gc.setStrokeWidth(1.0);
         gc.endLayer();
      }
   }

   public void paintLines(GraphicsOutput output, double start, double end, Bounds bounds) {
      // Only checked when Java assertions are enabled.
      assert Assertions.check(end >= start);

      final GridLinePainter painter = new GridLinePainter(this, output, bounds);
      layout.getSweeper().sweep(painter, start, end);
   }

   protected int countFor(GridLevel config) {
      final double position = config.getPosition();
      final double spacing = config.getSpacing(TimeGranularity.MEASURE);
      final int size = GridLevel.sizeOf(TimeGranularity.MEASURE);
      // Uses the config's fallback index when the config is disabled, when position is below one
      // spacing, or when position does not fit the measure size. Otherwise the quotient is
      // truncated, so position 10 with spacing 4 gives 2.
      return config.getConfig().isDisabled() || position < spacing || !config.fits(position, size) ? config
         .getFallbackIndex() : (int) (position / spacing);
   }

   protected void drawLevel(GraphicsOutput gc, GridLevel config, double time, Bounds damage, boolean gridActive) {

      final TimeGranularity granularity = config.getGranularity();
      // Measure and section lines are highlighted only when gridActive is false.
      final boolean isSpecial = (granularity == TimeGranularity.MEASURE || granularity == TimeGranularity.SECTION)
         && !gridActive;
      drawLine(gc, getColor(isSpecial), toPixel(time), damage);
   }

   protected Color getColor() {
      // getColor(false) is the normal colour and getColor(true) the highlight, both read from the
      // layout.
      return layout.getColor(false);
   }

   protected Color getHighlightColor() {
      return layout.getColor(true);
   }

   protected void drawLevelSub(GraphicsOutput gc, GridLevel config, double time, Bounds damage) {
      final boolean flag = config.getGranularity() == TimeGranularity.SUBMEASURE;
      final double x = toPixel(time);
      final Color color = flag ? getHighlightColor() : getColor();
      drawLine(gc, color, x, damage);
   }

   protected void drawLevelBeat(GraphicsOutput gc, GridLevel config, double time, Bounds damage) {
      final boolean isSpecial = config.getGranularity() == TimeGranularity.BEAT;
      final double x = toPixel(time);
      final Color color = isSpecial ? getHighlightColor() : getColor();
      drawLine(gc, color, x, damage);
   }

   protected void drawLevelFlagged(GraphicsOutput gc, GridLevel config, double time, boolean gridActive,
      Bounds damage) {
      final double x = toPixel(time);
      drawLevelPixel(gc, config, time, x, gridActive, damage);
   }

   protected void drawLevelPixel(GraphicsOutput gc, GridLevel config, double time, double pixelTime,
      boolean gridActive, Bounds damage) {
      // Highlighted when the grid is inactive or the level is a tick.
      final Color color = getColor(!gridActive || config.getGranularity() == TimeGranularity.TICK);

      drawLine(gc, color, pixelTime, damage);
   }

   protected Color getColor(boolean state) {
      return layout.getColor(state);
   }

   public double toPixel(double time) {
      return getLayout().timeToX(time);
   }

   public TimelineElement getLayout() {
      return layout;
   }

   public Theme getTheme() {
      return getLayout().getTheme();
   }
}
