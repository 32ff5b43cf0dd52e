/*
 * Draws timeline events as boxes whose x comes from the timeline model and whose bottom is the
 * bounds' bottom. renderElement is the ElementRenderer entry point: it turns an element's start
 * and end times into x values, shifted by an origin, and hands them to drawEvent. Mutable settings
 * control the drawing: the colour, whether to fill, whether to stroke, and whether to snap x to
 * whole pixels. Fill and stroke are both off by default, so a fresh renderer draws nothing until
 * one is enabled. The second constructor forwards to the first with a null Settings.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TrackModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.CellDescriptor;
import unnamed.Color;
import unnamed.Element;
import unnamed.ElementRenderer;
import unnamed.Entry;
import unnamed.Event;
import unnamed.Frame;
import unnamed.Host;
import unnamed.LineRenderer;
import unnamed.PaintState;
import unnamed.RenderOptions;
import unnamed.Row;
import unnamed.Settings;
import unnamed.TimelineItem;
import unnamed.Track;
import unnamed.ValueNode;
import unnamed.Widget;

/**
 * Base of the renderers that draw the events of a track's timeline: each event is a box from
 * its start's {@link #getPosition} to its end's, below {@code trackY}, filled in
 * {@link #getColor} where the fill is drawn and outlined ({@link #drawOutline}) where the stroke is.
 */
public abstract class BaseTimelineRenderer implements ElementRenderer {
   private final GraphicsOutput graphics;
   private final Widget model;
   private final TimelineModel timeline;
   private final Host host;
   private final Bounds bounds;
   /** The time that event times count from. */
   private final int timeBase;
   /**
    * Gray until setColor is called; getColor derives every event colour from this one.
    */
   private Color color = Color.GRAY;
   private boolean drawFill;
   private boolean drawStroke;
   /**
    * Read only by getPosition; getX never snaps.
    */
   private boolean snapToPixels;

   protected BaseTimelineRenderer(final GraphicsOutput graphics, final Widget model, final TimelineModel timeline,
      final TrackModel track, final Host host, final Bounds bounds, final boolean active, final Settings settings,
      final long changeFlags, final int timeBase) {
      this.graphics = graphics;
      this.model = model;
      this.timeline = timeline;
      this.host = host;
      this.bounds = bounds;
      this.timeBase = timeBase;
   }

   protected BaseTimelineRenderer(final GraphicsOutput graphics, final Widget model, final TimelineModel timeline,
      final TrackModel track, final Host host, final Bounds bounds, final boolean active, final List layers,
      final boolean frames, final RenderOptions options, final long changeFlags, final int timeBase) {
      // The layers, frames flag and options are dropped here, and Settings is passed as null.
      this(graphics, model, timeline, track, host, bounds, active, (Settings)null, changeFlags, timeBase);
   }

   public Widget getModel() {
      return model;
   }

   /**
    * @return the model's state, which the timeline model is: its source gives the colour mode.
    */
   public CellDescriptor getViewport() {
      // The cast assumes the timeline model also implements CellDescriptor; otherwise it throws
      // ClassCastException.
      return (CellDescriptor)timeline;
   }

   public double getScale() {
      return host.getScale();
   }

   protected int getTimeBase() {
      return timeBase;
   }

   public void setColor(final Color color) {
      this.color = color;
   }

   public void setDrawFill(final boolean drawFill) {
      this.drawFill = drawFill;
   }

   public void setDrawStroke(final boolean drawStroke) {
      this.drawStroke = drawStroke;
   }

   public void setSnapToPixels(final boolean snapToPixels) {
      this.snapToPixels = snapToPixels;
   }

   public void setDrawLabels(final boolean drawLabels) {
   }

   /** @return whether events are drawn over the full height; plain ones are. */
   protected boolean isExpanded() {
      return true;
   }

   /** @return whether events are drawn at least 1 px wide; plain ones need not be. */
   public boolean isWide() {
      return false;
   }

   /** @return whether the row of a lane is drawn: where the lane is visible. */
   public boolean isVisible(final Row track, final LineRenderer lineRenderer) {
      return lineRenderer.isVisible();
   }

   /** @return the colour of an event: the renderer's colour, at half alpha where it is inactive. */
   public Color getColor(final boolean active, final boolean opaque, final Entry entry, final Track track) {
      // Either flag keeps the full colour. Only an event that is both inactive and not opaque is
      // halved, so an alpha of 0.8 becomes 0.4.
      return active || opaque ? color : color.withAlpha(color.getAlpha() * 0.5f);
   }

   public Color getColor(final boolean active, final boolean opaque, final TimelineItem item, final PaintState state) {
      // The item and paint state are dropped, so items get the same colour as an entry with no
      // entry and no track given.
      return getColor(active, opaque, (Entry)null, null);
   }

   /** @return the x of a time, snapped to a pixel where the renderer snaps. */
   protected double getPosition(final Object context, final double v, final Entry entry, final Track track) {
      final double x = timeline.timeToX(v);
      // Snapping goes through TimelineMath.snapToPixel and is applied after the time is mapped to
      // x.
      return snapToPixels ? TimelineMath.snapToPixel(x) : x;
   }

   public double getX(final double v, final Frame frame, final Element element, final ValueNode node) {
      return timeline.timeToX(v);
   }

   /** @return the value an event takes where it has none of its own; a plain renderer gives none. */
   public ValueNode getDefaultValue(final Frame context) {
      return null;
   }

   /** Sets the outline of an event: 1 px in the event's colour, half way to black. */
   protected void drawOutline(final GraphicsOutput graphics, final Entry entry, final Track track) {
      // Sets only the stroke width and paint. The caller adds the path before this call and ends
      // the layer after it.
      graphics.setStrokeWidth(graphics.getLineWidth());
      graphics.setPaint2(getColor(true, true, entry, track).darker(0.5f));
   }

   /** Draws an event from {@code x1} to {@code x2}, from {@code trackY} down to the bounds' bottom. */
   protected void drawEvent(final GraphicsOutput graphics, final Event event, final double timeStart,
      final Entry entry, final Track topTrack, final double x1, final double x2, final boolean boxes,
      final boolean selected, final double sliceX1, final double sliceX2, final double clipLength,
      final double trackY, final boolean small) {
      // The bottom of every event is the bottom of the bounds, whatever trackY is.
      final double bottom = bounds.getY() + bounds.getHeight();
      // A collapsed event takes the lower half of its row.
      final double top = isExpanded() ? trackY : (trackY + bottom) / 2;
      // With isWide, the width is at least 1 px, so x1 10 and x2 10.2 give 1 rather than 0.2.
      final double width = isWide() ? Math.max(1, x2 - x1) : x2 - x1;
      final double height = bottom - top;
      if (drawFill) {
         graphics.addRect(x1, top, width, height);
         // The active flag is !selected, so a selected event is filled at half alpha and an
         // unselected one at full.
         graphics.setPaint2(getColor(!selected, false, entry, topTrack));
         graphics.strokePath();
      }
      if (drawStroke) {
         // The outline box is inset by half a pixel and shrunk by one. For example, x1 10 with
         // width 20 runs from 10.5 to 29.5.
         graphics.addRect(x1 + 0.5, top + 0.5, width - 1, height - 1);
         // Must come after addRect and before endLayer, because drawOutline only sets the stroke
         // width and paint for the path just added.
         drawOutline(graphics, entry, topTrack);
         graphics.endLayer();
      }
   }

   /** Draws an element of a clip, from its start to its end time, the height of the bounds. */
   @Override
   public void renderElement(final Object element, final double start, final double end, final double originX,
      final double originY) {
      // Elements that are not entries get a null entry, which the position and colour hooks then
      // receive.
      final Entry entry = element instanceof Entry ? (Entry)element : null;
      final double x1 = originX + getPosition(element, start, entry, null);
      final double x2 = originX + getPosition(element, end, entry, null);
      // The event and top track are passed as null, and the slice x values equal the event's. The
      // top is the origin's y plus the bounds' y, and host selection decides the selected flag.
      drawEvent(graphics, null, start, entry, null, x1, x2, drawFill, host.isSelected(element), x1, x2, end - start,
         originY + bounds.getY(), false);
   }
}
