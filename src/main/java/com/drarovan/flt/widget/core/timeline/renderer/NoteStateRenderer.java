/*
 * Renders note regions with colours and stroke widths that depend on whether each note is
 * emphasized. A region can be selected only while its lane model is active. Colours come from each
 * note's pitch, track index and velocity, read against the colour scheme held by the viewport's
 * lane source.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TrackModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.NoteItem;
import unnamed.NoteColorScheme;
import unnamed.NoteLane;
import unnamed.PaintState;
import unnamed.RegionItem;
import unnamed.RenderContext;
import unnamed.RenderOptions;
import unnamed.LineRenderer;
import unnamed.TimelineItem;
import unnamed.ValueNode;

public class NoteStateRenderer extends ColoredRegionRenderer {
   public NoteStateRenderer(GraphicsOutput output, ValueNode regions, final LaneModel timeline, TimelineModel model,
      TrackModel styleState, RenderContext ctx, Bounds damageRect, boolean active, boolean b2, RenderOptions options,
      long changeFlags, int refreshFlags) {
      super(output, regions, timeline, model, styleState, ctx, damageRect, active, b2, options, changeFlags,
         refreshFlags);
   }

   @Override
   public boolean isSelectable(final RegionItem region, final LineRenderer model) {
      return model.isActive();
   }

   @Override
   protected void applyStroke(GraphicsOutput output, TimelineItem item, PaintState state) {
      final boolean emphasized = isEmphasized(item);
      // Scales the output's current line width by 4 when the note is emphasized and by 2
      // otherwise.
      output.setStrokeWidth(output.getLineWidth() * (emphasized ? 4.0F : 2.0F));
   }

   @Override
   public Color getColor(boolean b, boolean b1, TimelineItem hitResult, PaintState state) {
      final boolean emphasized = isEmphasized(hitResult);
      final NoteItem note = (NoteItem) hitResult;
      // The item must be a NoteItem and the viewport source a NoteLane whose value is a
      // NoteColorScheme; otherwise a cast throws.
      final NoteColorScheme colorScheme = (NoteColorScheme) ((NoteLane) getViewport().getSource()).getValueSource()
         .getValue();

      Color color = TimelineColors.resolveNoteColor(state.getOwner(), note.getPitch(), hitResult.getTrackIndex(),
         note.getVelocity(), 1f, colorScheme).blend(Color.BASE, 0.4f);

      // Keeps the resolved hue, cuts alpha to 60 percent, and sets the last component to 0.2 for
      // emphasized notes or 0.4 otherwise.
      return Color.of(color.getHue(), color.getAlpha() * 0.6f, emphasized ? 0.2f : 0.4f);
   }
}
