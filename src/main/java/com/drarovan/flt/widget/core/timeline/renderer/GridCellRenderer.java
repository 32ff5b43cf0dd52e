/*
 * Draws notes as cells on a grid whose columns are one time unit apart, each cell placed at
 * positionOf(row index). drawCell chooses saturation and alpha from row membership, active row,
 * highlight, fading and selection. It then resolves a note color and either strokes a plain
 * rectangle for tiny cells or layers a background, an optional border and a body with drawRect,
 * followed by drawEdge. The cell width is fixed from the zoom at construction, while positions are
 * recomputed from the Timeline on each call.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Cell;
import unnamed.Color;
import unnamed.DoubleCompare;
import unnamed.GridModel;
import unnamed.Layout;
import unnamed.Widget;
import unnamed.Note;
import unnamed.ColorMode;
import unnamed.Track;
import unnamed.ValueSource;
import unnamed.Entry;

public class GridCellRenderer extends BaseCellRenderer {

   private boolean highlighted;
   private GridModel gridModel;
   /**
    * This is computed once in the constructor; later zoom or scroll changes move cells but do not
    * resize them.
    */
   private double cellWidth;


   public GridCellRenderer(
      final GraphicsOutput graphics,
      final Timeline timeline,
      final TimelineModel model,
      final GridModel gridModel,
      final Layout listener,
      final Bounds bounds)
   {
      super(graphics, timeline, model, listener, bounds);
      this.gridModel = gridModel;
      // The width is the pixel distance between columns 0 and 1, minus a 2 px gap, rounded. At 24
      // px per unit this gives 22.
      this.cellWidth = Math.round(Math.abs(positionOf(0) - positionOf(1)) - 2);
      setClipped(false);
      setSelectable(true);
   }


   @Override
   public boolean isInteractive() {
      return true;
   }


   @Override
   protected void drawCell(
      final GraphicsOutput graphics,
      final Note element,
      final Cell row,
      final int index,
      final double trackTime,
      final double x,
      final double dragToTime,
      final double nx,
      final double nw,
      final boolean preview,
      final boolean selected,
      final boolean colorMode,
      final boolean activeRow,
      final boolean highlightOnly,
      final DoubleRectangle limit)
   {
      // Notes outside their cell, or in the active row, are dimmed unless only the highlight is drawn
      final boolean dimmed = !highlightOnly && !element.belongsTo(row) || !highlightOnly && activeRow;
      // This is true when the row is active, or when the cell is selected or previewed and not
      // faded.
      final boolean emphasized = !((!selected && !preview || faded) && !activeRow);
      // Dimmed cells get saturation 0.666 and alpha 0.333. The two overrides below run in order,
      // so a highlighted dimmed cell ends at 0.15 even when faded and selected.
      float colorSat = dimmed ? 0.666f : 1f;
      final float alpha = dimmed ? 0.333f : 1f;
      if (faded && selected) {
         colorSat = 0.3f;
      }
      if (highlighted && dimmed) {
         colorSat = 0.15f;
      }
      final ColorMode col = (ColorMode)((ValueSource)getViewport().getSource()).getColorMode().getValue();
      final Color clr = TimelineColors.resolveNoteColor(
         row.getColor(),
         element.getPitch(),
         element.getChannel(),
         element.getVelocity(),
         colorSat,
         col);
      // Highlighting mixes the note color halfway toward ACCENT. An active row then passes the
      // result through identityColor.
      Color color = highlighted ? clr.blend(Color.ACCENT, 0.5f) : clr;
      if (activeRow) {
         color = TimelineColors.identityColor(getTimeline(), color);
      }
      // The background color leans 0.7 toward BASE, or only 0.2 when highlighted, and takes the
      // dimmed alpha.
      final Color environmentCol = color.blend(Color.BASE, highlighted ? 0.2f : 0.7f).withAlpha(alpha);
      final double x1 = trackTime - dragToTime;
      final double x2 = getXForTime(x1 + nx);
      // This is the pixel width of the drawn slice, from offset nx to nw of the note. If nx is 0
      // and nw is 0.5 time units at 24 px per unit, it is 12.
      final double vxOffset = getXForTime(x1 + nw) - x2;
      final double left = limit.getX();
      final double top = limit.getY();
      final double width = limit.getWidth();
      final double height = limit.getHeight();
      // Below about 3 px of drawn width or cell height, only a single rectangle is drawn.
      final boolean fill = vxOffset <= 3 || height <= 3;
      if (!fill) {
         final double fovLeft = TimelineMath.snapToPixel(left);
         final double fovTop = TimelineMath.snapToPixel(top);
         final double fovRight = TimelineMath.snapToPixel(left + width);
         final double fovBottom = TimelineMath.snapToPixel(top + height);
         final DoubleRectangle clipBox = new DoubleRectangle(left, top, width, height);
         final boolean noteIn = nx > 0;
         // noteIn is true when the slice begins after the note's start. noteOut is true when it
         // ends before the note's length. drawRect and drawEdge receive both.
         final boolean noteOut = DoubleCompare.compare(nw, element.getLength()) < 0;
         // The corner flags come from the unsnapped limit, while the drawn box uses the
         // pixel-snapped edges.
         final int intSlot = getCornerFlags(clipBox);
         final DoubleRectangle box = new DoubleRectangle(fovLeft, fovTop, fovRight - fovLeft, fovBottom - fovTop);
         drawRect(graphics, box, noteIn, noteOut, intSlot);
         graphics.setStrokeWidth(1.0);
         // The background layer's alpha is replaced by the saturation value, so a dimmed cell
         // draws it at 0.666 and an undimmed one at 1.
         graphics.setPaint2(environmentCol.withAlpha(colorSat));
         graphics.endLayer();
         box.inset(0.5);
         // The border needs an emphasized cell of at least 5 by 5 px. Insetting by half the
         // rounded line width before and after keeps the stroke inside the box and leaves the body
         // inside the border.
         if (emphasized && width >= 5 && height >= 5) {
            final double w = Math.round(graphics.getLineWidth());
            box.inset(w * 0.5);
            drawRect(
               graphics,
               box,
               noteIn,
               noteOut,
               intSlot);
            graphics.setStrokeWidth(w);
            graphics.setPaint2(color.adjust(0.0f, -0.1f, 0.1f));
            graphics.endLayer();
            box.inset(w * 0.5);
         }
         if (!faded && (emphasized || selected)) {
            // Emphasized cells blend half toward the background, selected ones 0.3, and hovering
            // halves either, giving 0.25 or 0.15.
            float darken = emphasized ? 0.5f : 0.3f;
            if (isHovered()) {
               darken = (float)(darken * 0.5);
            }
            drawRect(
               graphics,
               box,
               noteIn,
               noteOut,
               intSlot);
            graphics.setPaint2(color.blend(environmentCol, darken));
            graphics.strokePath();
         }
         else {
            drawRect(
               graphics,
               box,
               noteIn,
               noteOut,
               intSlot);
            graphics.setPaint2(color);
            graphics.strokePath();
         }
         // The edge receives the unsnapped x of the slice's start and end and the snapped bottom.
         drawEdge(
            graphics,
            element,
            clipBox,
            getXForTime(x1 + nx),
            fovBottom,
            getXForTime(x1 + nw),
            selected,
            colorSat,
            color,
            noteIn,
            intSlot);
      }
      else {
         graphics.addRect(left, top, width, height);
         graphics.setPaint2(environmentCol);
         graphics.strokePath();
      }
   }


   public final double positionOf(final int row) {
      final Timeline model = getTimeline();
      // Column row starts at time row + 1, shifted one pixel right; row 0 maps to the x of time 1.
      return TimelineMath.timeToX(row + 1, model.getStartTime(), model.getZoom(), model.getScrollOffset(), getScale()) + 1;
   }


   @Override
   protected double getPosition(
      final Object context,
      final double time,
      final Entry entry,
      final Track track)
   {
      // The position depends only on the row index, so time, entry and track do not affect where a
      // cell goes.
      return positionOf(getRowIndex(context));
   }


   @Override
   protected double getWidth(final Object context, final double time) {
      return cellWidth;
   }


   public Timeline getTimeline() {
      return (Timeline)super.getModel();
   }


   public void setHighlighted(final boolean highlighted) {
      this.highlighted = highlighted;
   }


   @Override
   public Widget getModel() {
      return getTimeline();
   }
}
