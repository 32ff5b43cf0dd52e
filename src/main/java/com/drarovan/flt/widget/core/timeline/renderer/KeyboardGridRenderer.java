/*
 * Draws the background of a keyboard-style grid: optional shading of black-key rows and one
 * horizontal line per key row. Each paint opens a path, shades rows when shadeBlackKeys is set,
 * draws the grid lines and ends the path. In this class, valueToPixel turns a y coordinate into a
 * key row number and pixelToValue turns a row number back into y. Both apply the clip model's
 * divisions, zoom, start and end values and vertical offset.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.GridContext;
import unnamed.HostConfig;

public class KeyboardGridRenderer extends BaseGridRenderer {

   /**
    * When set, black-key rows are filled before the grid lines are drawn.
    */
   private boolean shadeBlackKeys;
   /**
    * When set, the black-key fill is darkened by half.
    */
   private boolean dimmed;

   public KeyboardGridRenderer(ClipModel timeline, GridContext renderContext, boolean indicated, boolean shadeBlackKeys,
      boolean dimmed, HostConfig hostConfig) {
      super(timeline, hostConfig, renderContext.getTheme(), renderContext, indicated);
      this.shadeBlackKeys = shadeBlackKeys;
      this.dimmed = dimmed;
   }

   public void paint(GraphicsOutput output, Bounds clip) {
      // Without a grid context nothing is drawn and no path is opened.
      if (getGridContext() == null) {
         return;
      }
      output.beginPath();

      if (shadeBlackKeys) {
         paintKeyLines(output);
      }
      paintGridLines(output, clip, valueToPixel(0), 1.0, false, new Color(1f, 1f, 1f, 0.2f));
      output.endPath();
   }

   protected void paintKeyLines(final GraphicsOutput output) {

      Color baseFill = getTimeline().getStyle().getKeyColors().colorFor(getTimeline());

      Color blackFillColor = this.dimmed ? baseFill.darker(0.5f) : baseFill;
      output.setPaint(blackFillColor);

      final DoubleRectangle bounds = output.getBounds();

      final double keyX = bounds.getX();
      final double keyWidth = bounds.getWidth();

      final double topKey = valueToPixel((float) bounds.getMaxY());
      final double bottomKey = valueToPixel((float) bounds.getY());

      // Rows run from the row of the bounds' max y up to, but not including, the row of its min y.
      // Each black-key row is filled at once as a rectangle from the y of row i + 1 to the y of
      // row i.
      for (int i = (int) topKey; i < bottomKey; i++) {
         if (isBlackKey(semitoneOf(i))) {

            final double y1 = pixelToValue(i);
            final double y2 = pixelToValue(i + 1);
            output.addRect(keyX, y2, keyWidth, y1 - y2);
            output.fillPath();
         }
      }
   }

   protected void paintGridLines(final GraphicsOutput output, final Bounds clip, final double rangeMaxY,
      final double zoom, final boolean outlineLabels, final Color labelColor) {
      final double width = clip.getWidth();
      final long startX = clip.getLeft();
      final long endX = clip.getRight();
      final TimelineElement style = getTimeline();
      final Color c = style.getColor(false);
      final Color gridColor = style.getGridColor();
      output.setPaint(gridColor);
      output.setStrokeWidth(1.0);
      output.setPattern(style.getPaintPattern().createPattern(style));
      final int firstLine = (int) Math.floor(valueToPixel(clip.getBottom()));
      final int lastLine = (int) Math.ceil(valueToPixel(clip.getTop()));
      // Both end rows are drawn; semitone 0 takes the timeline's normal colour and every other row
      // the grid colour.
      for (int line = firstLine; line <= lastLine; line++) {
         final int semitone = semitoneOf(line);
         final Color lineColor = semitone == 0 ? c : gridColor;
         output.setPaint(lineColor);
         // With shaded black keys at low zoom only the C and F lines are drawn
         if (!shadeBlackKeys || zoom > 1.0 || semitone == 5 || semitone == 0) {
            final double y = pixelToValue(line);
            final double y1 = TimelineMath.snap(y);
            output.moveTo(startX, y1);
            output.lineTo(endX, y1);
            output.endLayer();

            if (outlineLabels) {
               final double ty = y1 - output.getFontExtents().getAscent();
               final int octave = octaveOf(line);
               // The label sits one font ascent above the line and reads "C" followed by
               // octaveOf(line).
               output.drawText(1.0, ty, "C" + octave, lineColor);
            }
         }
      }
   }

   // Semitones within an octave that fall on black keys
   public boolean isBlackKey(int key) {
      return key == 1 || key == 3 || key == 6 || key == 8 || key == 10;
   }

   public final int semitoneOf(double line) {
      return (int) Math.round(line) % semitonesPerOctave();
   }

   // Octave numbering starts at -2
   public final int octaveOf(double line) {
      return (int) Math.round(line) / semitonesPerOctave() - 2;
   }

   private final int semitonesPerOctave() {
      return 12;
   }

   @Override
   public double getEndValue() {
      // An exclusive range with max 10 ends at 11; an inclusive one ends at 10.
      return isEndInclusive() ? getRange().getMax() : getRange().getMax() + 1.0;
   }

   @Override
   public double getStartValue() {
      return getRange().getMin();
   }

   @Override
   public double pixelToValue(double x) {
      final ClipModel tl = getTimeline();
      final int divisions = tl.getDivisions();
      final long offsetY = tl.getOffset();
      final double zoom = getTimeline().getZoom();
      // The offset is added after conversion here and subtracted before conversion in
      // valueToPixel.
      return TimelineMath.pixelToValue(x, divisions, getStartValue(), getEndValue(), zoom) + offsetY;
   }

   @Override
   public double valueToPixel(float y) {
      final ClipModel tl = getTimeline();
      final int divisions = tl.getDivisions();
      final long offsetY = tl.getOffset();
      final double zoom = getTimeline().getZoom();
      // y arrives as a float, so callers that cast doubles lose precision before the offset is
      // applied.
      return TimelineMath.valueToPixel(y - offsetY, divisions, getStartValue(), getEndValue(), zoom);
   }

   public ClipModel getTimeline() {
      // The layout held by the base class must be a ClipModel. getLayout below routes through here
      // to super.getLayout, so that override does not recurse.
      return (ClipModel) super.getLayout();
   }

   @Override
   public TimelineElement getLayout() {
      return getTimeline();
   }
}
