/*
 * Gathers the timeline items that fall inside a rectangle. For each kind of item, a collect
 * overload asks the hit tester, which is the timeline cast to BaseTimelineRenderer3, whether the
 * item meets bounds. On success it appends either the item itself or a hit object built from it to
 * one list, in call order. Each overload that calls a hit test first asserts that tracing is off.
 * The Region and Span overloads only drop null items and forward to other overloads. getHits
 * returns the live list.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.ArrayList;
import java.util.List;

import unnamed.Block;
import unnamed.Candidate;
import unnamed.Coordinate;
import unnamed.Entry;
import unnamed.Event;
import unnamed.Label;
import unnamed.LineRenderer;
import unnamed.Mark;
import unnamed.Marker;
import unnamed.Region;
import unnamed.Assertions5;
import unnamed.Rule;
import unnamed.Slice;
import unnamed.Slot;
import unnamed.Span;
import unnamed.Stamp;
import unnamed.Note;
import unnamed.Track;

public class HitCollector extends BaseHitCollector {

   /**
    * This raw list mixes items and hit objects. It lives as long as the collector and is never
    * cleared, so a new pass needs a new collector.
    */
   private List hits;
   /**
    * This rectangle is fixed at construction and passed to every hit test.
    */
   private DoubleRectangle bounds;


   public HitCollector(final BaseTimelineRenderer3 timeline, final DoubleRectangle bounds) {
      super(timeline);
      this.bounds = bounds;
      hits = new ArrayList();
   }


   /**
    * Adds the target itself, not a hit object, when the test passes.
    */
   private void collectHit(
      final Candidate target, final double time, final LineRenderer lane, final Entry entry,
      double relStartX, double relEndX, final int row)
   {
      assert Assertions5.check(!isTracing());
      if (getHitTester().hitTest(target, entry, lane, time, relStartX, relEndX, row, bounds)) {
         hits.add(target);
      }
   }


   @Override
   public void collect(final LineRenderer target, final double time, final double relStartX, final double relEndX,
      final boolean fixedLength)
   {
      // The lane is tested over its full length from 0 at row 0; relStartX, relEndX and
      // fixedLength are not used.
      collectHit(target, time, target, null, 0, target.getLength(), 0);
   }


   @Override
   public void collect(final Rule target, final double time, final boolean starter) {
      // A rule is tested without a lane over its length; starter is not used.
      collectHit(target, time, null, null, 0, target.getLength(), 0);
   }


   @Override
   public void collect(
      final Slice target, final Entry entry, final LineRenderer lane, final double time, final double relEndX,
      final double relStartX, final double displayStart, final double displayEndX, final int row,
      final boolean willDefer, final boolean small, final boolean selected, final boolean expanded,
      final boolean fixedWidth, final boolean hasSubEvents)
   {
      assert Assertions5.check(!isTracing());
      // The entry serves as both candidate and entry. relEndX precedes relStartX in this
      // signature, but the test receives start first.
      if (getHitTester().hitTest(entry, entry, lane, time, relStartX, relEndX, row, bounds)) {
         // The slice itself is never added; the hit is built from the entry with its row.
         hits.add(entry.toHit(row, hasSubEvents));
      }
   }


   @Override
   public void collect(
      final Region region, final Note event, final LineRenderer lane, final double position, final double x,
      final double width, final double displayStart, final double displayEndX, final double eventY, final int row,
      final boolean small, final boolean selected, final boolean expanded, final boolean fixedWidth,
      final boolean hasSubEvents, final boolean willDefer)
   {
      // A null event is skipped; otherwise the call goes to another overload without eventY.
      if (event != null) {
         collect(region, event, lane, position, x, width, displayStart, displayEndX, row, small, selected,
            expanded, fixedWidth, hasSubEvents, willDefer);
      }
   }


   @Override
   public void collect(
      Span region, final Block clip, final Slot slot, final double position, final double x,
      final double width, final double displayStart, final double displayEndX, final double eventY, final int row,
      final boolean small, final boolean selected, final boolean expanded, final boolean fixedWidth,
      final boolean hasSubEvents, final boolean willDefer)
   {
      if (clip != null) {
         collect(region, clip, slot, position, x, width, displayStart, displayEndX, row, small, selected, expanded,
            fixedWidth, hasSubEvents, willDefer);
      }
   }


   @Override
   public void collect(final Event event, final double time, final double startY, final double endY) {
      assert Assertions5.check(!isTracing());
      // An event is tested at its time with zero extent, no lane and row 0, and is added as is.
      if (getHitTester().hitTest(event, null, null, time, 0, 0, 0, bounds)) {
         hits.add(event);
      }
   }


   @Override
   public void collect(final Event event, final double time, final Track track, final double startY, final double endY) {
      assert Assertions5.check(!isTracing());
      if (getHitTester().hitTest(event, null, null, time, 0, 0, 0, bounds)) {
         // The track is cast to LineRenderer, so any other Track type throws here.
         hits.add(event.toHit((LineRenderer)track, 0, getTransform()));
      }
   }


   @Override
   public void collect(
      final Event target, final Slice parent, final Entry entry, final LineRenderer lane, final double time,
      final int row, final double displayWidth, final double displayHeight, final boolean small)
   {
      assert Assertions5.check(!isTracing());
      // parent must be non-null, since its entry is read before the test.
      if (getHitTester().hitTest(target, parent.getEntry(), lane, time, 0, 0, row, bounds)) {
         hits.add(target.toHit(parent, entry, lane, row, getTransform()));
      }
   }


   @Override
   public void collect(
      final Marker target, final Span clip, final Block parent, final Slot slot, final double time,
      final int row, final double displayWidth, final double displayHeight)
   {
      assert Assertions5.check(!isTracing());
      // Markers use a ClipHitTester overload that takes bounds first plus the display size, so the
      // hit tester must be a ClipHitTester or the cast throws.
      if (((ClipHitTester)getHitTester()).hitTest(bounds, target, clip, parent, slot, time, row, displayWidth,
         displayHeight)) {
         hits.add(target.toHit(clip, parent, slot, row, getTransform()));
      }
   }


   @Override
   public void collect(
      final Stamp target, final Span parent, final Block clip, final LineRenderer lane, final double time,
      final double offset, final double height, final int row, final boolean small, final boolean force,
      final boolean autoOffset)
   {
      assert Assertions5.check(!isTracing());
      if (getHitTester().hitTest(target, parent.getEntry(), lane, time, 0, 0, row, bounds)) {
         // The lane is cast to Slot when the hit is built, and only after the test passes.
         hits.add(target.toHit(parent, clip, (Slot)lane, row, getTransform()));
      }
   }


   @Override
   public void collect(final Label label, final double time, final Track track) {
      assert Assertions5.check(!isTracing());
      if (getHitTester().hitTest(label, null, null, time, 0, 0, 0, bounds)) {
         hits.add(label);
      }
   }


   @Override
   public void collect(final Coordinate target, final double time, final Track track) {
      assert Assertions5.check(!isTracing());
      // Coordinates are tested across their own length, unlike labels, which have zero extent.
      if (getHitTester().hitTest(target, null, null, time, 0, target.getLength(), 0, bounds)) {
         hits.add(target);
      }
   }


   @Override
   public void collect(final Mark target) {
      assert Assertions5.check(!isTracing());
      // A mark has no time argument; its left value is used as the time.
      if (getHitTester().hitTest(target, null, null, target.getLeft(), 0, 0, 0, bounds)) {
         hits.add(target);
      }
   }


   public final List getHits() {
      return hits;
   }


   public BaseTimelineRenderer3 getHitTester() {
      // The collector's timeline must be a BaseTimelineRenderer3, or every test throws
      // ClassCastException.
      return (BaseTimelineRenderer3)getTimeline();
   }

}
