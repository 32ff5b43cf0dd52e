/*
 * Paints each item of a lane region as a box the height of the lane, between the x positions the
 * timeline model gives for the item's position and end. renderItem asks isSelectable and the
 * render context about selection and takes the colour from getColor. It then adds the box path
 * twice: once painted in that colour and stroked, and once with applyStroke's width in a darker
 * shade before the layer ends. The constructor keeps only the output, lane, timeline and context;
 * the other arguments are not stored.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TrackModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.CellDescriptor;
import unnamed.Color;
import unnamed.LineRenderer;
import unnamed.PaintState;
import unnamed.RegionItem;
import unnamed.RenderContext;
import unnamed.RenderOptions;
import unnamed.TimelineItem;
import unnamed.ValueNode;

/**
 * Base of the renderers that draw the items of a lane's regions: each item is a box from its
 * position to its end, the height of the lane, filled in {@link #getColor} and outlined with
 * {@link #applyStroke} in that colour turned darker.
 */
public abstract class ColoredRegionRenderer {
   private final GraphicsOutput output;
   private final LaneModel lane;
   private final TimelineModel timeline;
   private final RenderContext context;

   protected ColoredRegionRenderer(final GraphicsOutput output, final ValueNode regions, final LaneModel lane,
      final TimelineModel timeline, final TrackModel styleState, final RenderContext context, final Bounds bounds,
      final boolean active, final boolean outlined, final RenderOptions options, final long changeFlags,
      final int refreshFlags) {
      this.output = output;
      this.lane = lane;
      this.timeline = timeline;
      this.context = context;
   }

   /**
    * @return the model's state, which the timeline model is: its source gives the colour scheme.
    */
   public CellDescriptor getViewport() {
      // The timeline model is cast, so it must also be a CellDescriptor or this throws
      // ClassCastException.
      return (CellDescriptor)timeline;
   }

   /** @return whether the items of a region can be selected: where the lane is visible. */
   public boolean isSelectable(final RegionItem region, final LineRenderer model) {
      return model.isVisible();
   }

   /** @return whether an item is drawn emphasized: where it is in the hit space. */
   protected boolean isEmphasized(final TimelineItem item) {
      return context.isInHitSpace(item);
   }

   /** Sets the outline's stroke: the current line width. */
   protected void applyStroke(final GraphicsOutput output, final TimelineItem item, final PaintState state) {
      // Sets the stroke width to the output's current line width, so the outline keeps whatever
      // width is already in force; item and state are not read.
      output.setStrokeWidth(output.getLineWidth());
   }

   /** @return the colour of an item: that of the owner it is painted in. */
   public Color getColor(final boolean selected, final boolean active, final TimelineItem item,
      final PaintState state) {
      // The owner from the paint state is the colour; selected, active and item do not change it
      // here.
      return state.getOwner();
   }

   /** Draws an item of a region of the lane, where the lane's items can be selected or always. */
   public void renderItem(final RegionItem region, final LineRenderer laneModel, final TimelineItem item,
      final PaintState state) {
      // The context is asked about selection only when the lane is visible; the result goes to
      // getColor, which the base version ignores.
      final boolean selected = isSelectable(region, laneModel) && context.isSelected(item);
      final Color color = getColor(selected, true, item, state);
      // For example, a position at x 30 and an end at x 80 give a box 50 wide, as tall as the
      // lane, starting at y 0.
      final double x = timeline.timeToX(item.getPosition());
      final double width = timeline.timeToX(item.getEnd()) - x;
      output.addRect(x, 0, width, lane.getHeight());
      output.setPaint2(color);
      output.strokePath();
      // The same rectangle is added again for the second pass, which is drawn after applyStroke in
      // the colour taken half way to black.
      output.addRect(x, 0, width, lane.getHeight());
      applyStroke(output, item, state);
      output.setPaint2(color.darker(0.5f));
      output.endLayer();
   }
}
