/*
 * Receives the items of a timeline one at a time as the timeline is walked, through one collect
 * overload per item kind. Each overload carries the item, its time, and its laid-out position and
 * flags. Subclasses decide what to gather. The base only fixes the timeline the collector belongs
 * to, and reports a plain, non-tracing walk with an identity transform. Two of the region and span
 * overloads differ from their abstract twins only in lacking eventY, and their bodies are empty,
 * so a call through them collects nothing unless a subclass overrides them.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.Transform;

import unnamed.Block;
import unnamed.Coordinate;
import unnamed.Entry;
import unnamed.Event;
import unnamed.Label;
import unnamed.LineRenderer;
import unnamed.Mark;
import unnamed.Marker;
import unnamed.Note;
import unnamed.Region;
import unnamed.Rule;
import unnamed.Slice;
import unnamed.Slot;
import unnamed.Span;
import unnamed.Stamp;
import unnamed.Track;

/**
 * Base of what a timeline hands each of its items to, with where it lies, as it walks them; a
 * plain collector takes nothing of the notes of regions and the blocks of spans.
 */
public abstract class BaseHitCollector {
   /**
    * One shared instance, returned by getTransform from every collector that does not override it.
    */
   private static final Transform IDENTITY = new Transform(1, 0, 0, 1, 0, 0);
   private final ClipHitTester timeline;

   protected BaseHitCollector(final ClipHitTester timeline) {
      this.timeline = timeline;
   }

   /**
    * The same tester passed at construction; the collector never replaces it.
    */
   public ClipHitTester getTimeline() {
      return timeline;
   }

   /** @return whether the walk only traces the painting; a plain walk does not. */
   public boolean isTracing() {
      return false;
   }

   /** @return the transform from the timeline's coordinates to the hits': none. */
   public Transform getTransform() {
      return IDENTITY;
   }

   public abstract void collect(LineRenderer target, double time, double relStartX, double relEndX,
      boolean fixedLength);

   public abstract void collect(Rule target, double time, boolean starter);

   public abstract void collect(Slice target, Entry entry, LineRenderer lane, double time, double relEndX,
      double relStartX, double displayStart, double displayEndX, int row, boolean willDefer, boolean small,
      boolean selected, boolean expanded, boolean fixedWidth, boolean hasSubEvents);

   public abstract void collect(Region region, Note event, LineRenderer lane, double position, double x, double width,
      double displayStart, double displayEndX, double eventY, int row, boolean small, boolean selected,
      boolean expanded, boolean fixedWidth, boolean hasSubEvents, boolean willDefer);

   /**
    * This form has no eventY and does nothing, so region notes passed through it are dropped
    * unless a subclass overrides it.
    */
   public void collect(final Region region, final Note event, final LineRenderer lane, final double position,
      final double x, final double width, final double displayStart, final double displayEndX, final int row,
      final boolean small, final boolean selected, final boolean expanded, final boolean fixedWidth,
      final boolean hasSubEvents, final boolean willDefer) {
   }

   public abstract void collect(Span region, Block clip, Slot slot, double position, double x, double width,
      double displayStart, double displayEndX, double eventY, int row, boolean small, boolean selected,
      boolean expanded, boolean fixedWidth, boolean hasSubEvents, boolean willDefer);

   /**
    * Like the region form above: without eventY, the span's block is dropped by default.
    */
   public void collect(final Span region, final Block clip, final Slot slot, final double position, final double x,
      final double width, final double displayStart, final double displayEndX, final int row, final boolean small,
      final boolean selected, final boolean expanded, final boolean fixedWidth, final boolean hasSubEvents,
      final boolean willDefer) {
   }

   /**
    * The two event forms differ only in whether a track is given. Both are abstract, so every
    * subclass must handle each.
    */
   public abstract void collect(Event event, double time, double startY, double endY);

   public abstract void collect(Event event, double time, Track track, double startY, double endY);

   public abstract void collect(Event target, Slice parent, Entry entry, LineRenderer lane, double time, int row,
      double displayWidth, double displayHeight, boolean small);

   public abstract void collect(Marker target, Span clip, Block parent, Slot slot, double time, int row,
      double displayWidth, double displayHeight);

   public abstract void collect(Stamp target, Span parent, Block clip, LineRenderer lane, double time, double offset,
      double height, int row, boolean small, boolean force, boolean autoOffset);

   public abstract void collect(Label label, double time, Track track);

   public abstract void collect(Coordinate target, double time, Track track);

   /**
    * Takes the mark alone, with no time or position.
    */
   public abstract void collect(Mark target);
}
