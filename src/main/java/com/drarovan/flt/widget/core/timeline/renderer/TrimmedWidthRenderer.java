/*
 * Line renderer whose width for a track stops at the first lane found at the value range's time,
 * within the TimelineView's layout scope. When no lane is found, it uses the full track width. Its
 * context, timeline and model accessors all return the same view.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineContext;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Layout;
import unnamed.LayoutDetails;
import unnamed.ClipLane;
import unnamed.Widget;
import unnamed.Bounds2;
import unnamed.Track;

public class TrimmedWidthRenderer extends ValueLineRenderer {

   public TrimmedWidthRenderer(
      final GraphicsOutput graphics,
      final TimelineContext timelineView,
      final TimelineModel model,
      final Layout listener,
      final Bounds bounds,
      final Bounds2 valueRange)
   {
      super(graphics, timelineView, model, listener, bounds, valueRange);
   }

   public TimelineView getTimelineView() {
      // The base context must be a TimelineView, or this cast throws.
      return (TimelineView)super.getContext();
   }


   @Override
   protected double measureWidth(final Track track,final Bounds2 valueRange) {
      final LayoutDetails layoutDetails = getTimelineView().getLayoutDetails();
      // When a lane is found, the width runs from the track's left edge to that lane item's
      // anchor; a track left of 100 and an anchor of 340 give 240.
      final ClipLane slot = track.findLane(valueRange.getTime(), layoutDetails.getScope(), true);
      if (slot != null) {
         return track.getItem(slot).getAnchor().getLeft() - track.getLeft();
      }
      return track.getRight() - track.getLeft();
   }


   @Override
   public TimelineContext getContext() {
      return getTimelineView();
   }


   @Override
   public TimelineElement getTimeline() {
      return getTimelineView();
   }


   @Override
   public Widget getModel() {
      return getTimelineView();
   }

}
