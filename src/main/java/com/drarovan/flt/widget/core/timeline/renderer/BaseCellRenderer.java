/*
 * Lays out and draws one cell per note in a band as tall as the bounds. renderCell stores the note
 * and row index, asks getPosition and getWidth for the cell's x and width, and skips cells outside
 * the bounds when clipping is on. It then hands the box to drawCell. Position and width both start
 * from the note's time plus getOffset and span getLength, so a subclass that changes one of these
 * hooks moves or resizes every cell consistently. The note and rowIndex fields are per-call state
 * read by isHovered and getRowIndex, so they reflect the cell most recently passed to renderCell.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Cell;
import unnamed.CellDescriptor;
import unnamed.Color;
import unnamed.Entry;
import unnamed.Host;
import unnamed.Note;
import unnamed.PaintState;
import unnamed.TimelineItem;
import unnamed.Track;
import unnamed.Widget;

/**
 * Base of the renderers that draw notes as cells: a note in a row at a time spans from
 * {@link #getPosition} over {@link #getWidth} in x, the height of the bounds; by default those
 * come from its time, {@link #getOffset} and {@link #getLength}.
 */
public abstract class BaseCellRenderer {
   /** Whether cells are drawn faded, as behind other content. */
   protected boolean faded;
   private final GraphicsOutput graphics;
   private final Widget model;
   private final TimelineModel timeline;
   private final Host host;
   private final Bounds bounds;
   /**
    * Clipping is on by default. setClipped(false) draws every cell, even when its box misses the
    * bounds.
    */
   private boolean clipped = true;
   /**
    * Off by default, so cells draw unselected until setSelectable(true), whatever the selected
    * argument or the host reports.
    */
   private boolean selectable;
   /** The note and the row of the cell being drawn. */
   private Note note;
   private int rowIndex;

   protected BaseCellRenderer(final GraphicsOutput graphics, final Widget model, final TimelineModel timeline,
      final Host host, final Bounds bounds) {
      this.graphics = graphics;
      this.model = model;
      this.timeline = timeline;
      this.host = host;
      this.bounds = bounds;
   }

   public Widget getModel() {
      return model;
   }

   /**
    * @return the model's state, which the timeline model is: its source gives the colour mode.
    */
   public CellDescriptor getViewport() {
      // The cast assumes the timeline model passed to the constructor also implements
      // CellDescriptor; otherwise it throws ClassCastException.
      return (CellDescriptor)timeline;
   }

   public double getScale() {
      return host.getScale();
   }

   public void setClipped(final boolean clipped) {
      this.clipped = clipped;
   }

   public void setSelectable(final boolean selectable) {
      this.selectable = selectable;
   }

   /** @return whether the cells answer the mouse; plain ones do not. */
   public boolean isInteractive() {
      return false;
   }

   public double getXForTime(final double time) {
      return timeline.timeToX(time);
   }

   /** @return whether the cell being drawn has the focus of the host. */
   protected boolean isHovered() {
      // Reads the note last stored by renderCell, so before the first call it asks the host about
      // null.
      return host.isFocused(note);
   }

   /** @return the index of the row of the cell being laid out. */
   protected int getRowIndex(final Object context) {
      return rowIndex;
   }

   /** @return the time from a note's start to where its cell starts. */
   protected double getOffset(final Object item, final double time, final TimelineItem owner, final PaintState state) {
      return 0;
   }

   /** @return the length in time of a note's cell: the note's own. */
   protected double getLength(final Object item, final double time) {
      return ((Note)item).getLength();
   }

   protected double getPosition(final Object context, final double time, final Entry entry, final Track track) {
      // With the default offset of 0, a note at time 4 starts at timeToX(4).
      return getXForTime(time + getOffset(context, time, null, null));
   }

   protected double getWidth(final Object context, final double time) {
      final double start = time + getOffset(context, time, null, null);
      // The width is the difference of the two mapped x values, not the length times a scale. For
      // example, offset 0, time 2 and length 3 give timeToX(5) - timeToX(2).
      return getXForTime(start + getLength(context, time)) - getXForTime(start);
   }

   /**
    * Draws the cell of a note, in row {@code index}, that starts at {@code time}; a cell out of
    * the bounds is not drawn where the renderer clips.
    */
   public void renderCell(final Note note, final Cell row, final int index, final double time,
      final boolean selected) {
      // Stored before layout, so that getRowIndex, isHovered and their overrides see this cell
      // while it is laid out and drawn.
      this.note = note;
      this.rowIndex = index;
      // The box always spans the whole height of the bounds; only x and width vary per note.
      final DoubleRectangle box = new DoubleRectangle(getPosition(note, time, null, null), bounds.getY(),
         getWidth(note, time), bounds.getHeight());
      // The box shares the bounds' y and height, so this test in effect checks only x overlap.
      if (clipped && !box.intersects(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight())) {
         return;
      }
      // dragToTime and nx are passed as 0 and nw as the note's whole length, so the full note
      // counts as visible. Selection needs setSelectable, plus either the argument or the host's
      // own selection of the note.
      drawCell(graphics, note, row, index, time, box.getX(), 0, 0, note.getLength(), false,
         selectable && (selected || host.isSelected(note)), false, false, false, box);
   }

   /**
    * Draws a cell into {@code limit}; the note's part from {@code nx} to {@code nw} beats is
    * visible. A plain cell is filled in its row's colour.
    */
   protected void drawCell(final GraphicsOutput graphics, final Note element, final Cell row, final int index,
      final double trackTime, final double x, final double dragToTime, final double nx, final double nw,
      final boolean preview, final boolean selected, final boolean colorMode, final boolean activeRow,
      final boolean highlightOnly, final DoubleRectangle limit) {
      // The base uses only the limit box and the row's colour; the time, drag and flag arguments
      // do not change what it draws.
      graphics.addRect(limit);
      graphics.setPaint2(row.getColor());
      graphics.strokePath();
   }

   /**
    * @return which corners of a box lie within the bounds: 1 top left, 2 top right, 4 bottom
    *         right, 8 bottom left.
    */
   protected int getCornerFlags(final DoubleRectangle box) {
      final DoubleRectangle r = new DoubleRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(),
         bounds.getHeight());
      // Each corner inside the bounds adds its bit. A box wholly inside gives 15, and one hanging
      // off the right side keeps only its left corners, 1 | 8 = 9.
      return (r.contains(box.getX(), box.getY()) ? 1 : 0) | (r.contains(box.getMaxX(), box.getY()) ? 2 : 0)
         | (r.contains(box.getMaxX(), box.getMaxY()) ? 4 : 0) | (r.contains(box.getX(), box.getMaxY()) ? 8 : 0);
   }

   /**
    * Adds the outline of a cell's box to the path: its left edge only where the note starts in
    * it ({@code !noteIn}), its right edge only where it ends in it ({@code !noteOut}).
    */
   protected void drawRect(final GraphicsOutput graphics, final DoubleRectangle box, final boolean noteIn,
      final boolean noteOut, final int corners) {
      // Where noteIn is set, the left edge moves 1 px outward, so x 10 becomes 9. Where noteOut is
      // set, the right edge likewise moves 1 px outward.
      final double left = noteIn ? box.getX() - 1 : box.getX();
      final double right = noteOut ? box.getMaxX() + 1 : box.getMaxX();
      graphics.addRect(left, box.getY(), right - left, box.getHeight());
   }

   /**
    * Draws the edge of a note along the bottom of its cell, from {@code x1} to {@code x2}, in
    * its colour turned darker; a selected note's edge is 2 px thick.
    */
   protected void drawEdge(final GraphicsOutput graphics, final Note element, final DoubleRectangle clipBox,
      final double x1, final double bottom, final double x2, final boolean selected, final float saturation,
      final Color color, final boolean noteIn, final int corners) {
      // The line is raised by half its thickness so that it lies above bottom. A thickness of 2
      // centres the line at bottom - 1.
      final double thickness = selected ? 2 : 1;
      graphics.setStrokeWidth(thickness);
      graphics.setPaint2(color.darker(0.5f));
      // Both ends are cut to the clip box, so an edge that starts left of the box begins at the
      // box's left side.
      graphics.moveTo(Math.max(x1, clipBox.getX()), bottom - thickness / 2);
      graphics.lineTo(Math.min(x2, clipBox.getMaxX()), bottom - thickness / 2);
      graphics.endLayer();
   }
}
