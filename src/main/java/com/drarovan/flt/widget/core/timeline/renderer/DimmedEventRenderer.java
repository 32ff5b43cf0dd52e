/*
 * Renders timeline events in a dimmed style. It draws only Note entries, colors them with the
 * track's note color blended strongly toward Color.BASE, and places them by converting note time
 * to x through the Timeline's start time, zoom, scroll offset and scale. It passes fixed arguments
 * to BaseTimelineRenderer, reports itself as always expanded and wide, and shows a lane only while
 * its LineRenderer is active. The outlined flag switches drawOutline between a translucent grey
 * stroke setup and the base outline.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TrackModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Clip;
import unnamed.Color;
import unnamed.Element;
import unnamed.Entry;
import unnamed.Event;
import unnamed.Frame;
import unnamed.LineRenderer;
import unnamed.Layout;
import unnamed.Note;
import unnamed.NoteMath;
import unnamed.Row;
import unnamed.Settings;
import unnamed.ColorMode;
import unnamed.Track;
import unnamed.ValueNode;
import unnamed.ValueSource;
import unnamed.Widget;

public class DimmedEventRenderer extends BaseTimelineRenderer {

   /**
    * Set once at construction. When true, drawOutline sets the stroke width and a grey paint
    * instead of calling the base outline.
    */
   private boolean outlined;

   public DimmedEventRenderer(
      final GraphicsOutput graphics,
      final ValueNode viewport,
      final Timeline timeline,
      final TimelineModel model,
      final TrackModel trackModel,
      final Layout listener,
      final Bounds bounds,
      final boolean outlined,
      final Settings settings)
   {
      // The timeline start time is cast to int for the last base argument, so any fraction is
      // dropped; for example, 12.75 becomes 12.
      super(graphics, timeline, model, trackModel, listener, bounds, false, settings, 0L, (int)timeline.getStartTime());
      this.outlined = outlined;
   }


   @Override
   protected boolean isExpanded() {
      return true;
   }


   @Override
   public boolean isWide() {
      return true;
   }


   @Override
   public boolean isVisible(final Row track, final LineRenderer lineRenderer) {
      // The row is ignored; visibility depends only on whether the lane reports itself active.
      return lineRenderer.isActive();
   }


   @Override
   protected void drawEvent(
      final GraphicsOutput graphics,
      final Event event,
      final double timeStart,
      final Entry entry,
      final Track topTrack,
      final double x1,
      final double x2,
      final boolean boxes,
      final boolean selected,
      final double sliceX1,
      final double sliceX2,
      final double clipLength,
      final double trackY,
      final boolean small)
   {
      // Entries that are not notes are skipped, so this renderer draws nothing for them.
      if (entry instanceof Note) {
         super.drawEvent(
            graphics,
            event,
            timeStart,
            entry,
            topTrack,
            x1,
            x2,
            boxes,
            selected,
            sliceX1,
            sliceX2,
            clipLength,
            trackY,
            small);
      }
   }


   @Override
   public Color getColor(
      final boolean active,
      final boolean opaque,
      final Entry entry,
      final Track track)
   {
      // With a track, the entry is cast to Note, so a non-note entry throws ClassCastException
      // here. With no track, the base color is used.
      if (track != null) {
         final Note note = (Note)entry;
         // The color mode is read from the viewport's source on every call, so a mode change shows
         // up on the next paint.
         final ColorMode colorMode = (ColorMode)((ValueSource)getViewport().getSource()).getColorMode().getValue();

         final Color base = TimelineColors.resolveNoteColor(
            track.getColor(),
            note.getPitch(),
            note.getChannel(),
            note.getVelocity(),
            1,
            colorMode);
         // Blending 0.8 toward BASE leaves only a trace of the note color. When opaque, alpha is
         // set to 0.333 on top of that.
         final Color color = base.blend(Color.BASE, 0.8f);
         return opaque ? color.withAlpha(0.333f) : color;
      }
      return super.getColor(active, opaque, entry, track);
   }


   @Override
   protected void drawOutline(final GraphicsOutput graphics, final Entry entry, final Track track) {
      if (outlined) {
         // The stroke is 1.5 times the current line width; for example, a width of 2 gives 3.
         graphics.setStrokeWidth(1.5 * graphics.getLineWidth());
         graphics.setPaint2(new Color(0.2f, 0.2f, 0.2f, 0.4f));
      }
      else {
         super.drawOutline(graphics, entry, track);
      }
   }


   @Override
   protected double getPosition(
      final Object context,
      final double v,
      final Entry entry,
      final Track track)
   {
      // For notes, the v argument is ignored; the time comes from the clip's time plus the note's
      // offset. Other entries use the base position.
      if (entry instanceof Note) {
         final Clip clip = (Clip)context;
         final Note note = (Note)entry;
         final double x = NoteMath.toNoteTime(clip.getTime(getTimeBase()), note);

         final Timeline timeline = getTimeline();
         // This result is snapped to the pixel grid, while getX returns the unsnapped x.
         return TimelineMath.snapToPixel(TimelineMath.timeToX(
            x,
            timeline.getStartTime(),
            timeline.getZoom(),
            timeline.getScrollOffset(),
            getScale()));
      }
      return super.getPosition(context, v, entry, track);
   }


   @Override
   public double getX(
      final double v,
      final Frame frame,
      final Element element,
      final ValueNode node)
   {
      final Note note = (Note)element;
      // A null element maps to time 0, not to v, so every such call yields the x of time 0 under
      // the current zoom and scroll.
      final double xr = note != null ? NoteMath.toNoteTime(v, note) : 0;

      final Timeline timeline = getTimeline();
      return TimelineMath.timeToX(
         xr,
         timeline.getStartTime(),
         timeline.getZoom(),
         timeline.getScrollOffset(),
         getScale());
   }


   @Override
   public final ValueNode getDefaultValue(final Frame context) {
      // Every frame gets the application-wide default node, whatever the context.
      return Application.getInstance().getDefaultNode();
   }


   public Timeline getTimeline() {
      // The base model must be a Timeline, or this cast throws. getModel narrows its result
      // through this method.
      return (Timeline)super.getModel();
   }


   @Override
   public Widget getModel() {
      return getTimeline();
   }

}
