/*
 * Turns segment callbacks into a sequence of timed points written to a CurveTarget. It remembers
 * the kind of the last callback in state, the last point emitted, and the start and end of the
 * last segment. With these, a point shared by adjacent pieces is written once, and a repeated
 * segment moves the previous end point (reuseLast) instead of adding a new one. Every write goes
 * through emit, which sets the point's time from the position and hands it to the formatter.
 */
package unnamed;

import com.drarovan.ramona.core.ResolveCache;
import com.drarovan.ramona.core.ResolveMode;

/**
 * Receives segments, e.g. from a SegmentWalker, and passes the resulting
 * points on to a formatter.
 */
public class CurveSegmenter implements CurveSink
{
   public CurveSegmenter(CurveTarget formatter)
   {
      this.formatter = formatter;
      this.range = formatter.getDomain();
      assert Assertions4.check(range != null);
   }

   @Override
   public void beforeSegment(CurvePoint point, double range, double position)
   {
      // The parameter range shadows the field. The first call writes the point at range and again
      // at position; repeated calls while still before the start only move the last written point
      // to the new range.
      if (state == SegmentState.BEFORE_START_POINT)
         emit(point, range, true);
      else
      {
         emit(point, range);
         emit(point, position);
         state = SegmentState.BEFORE_START_POINT;
      }
   }

   @Override
   public void completeLine(CurvePoint start, CurvePoint end, double position)
   {
      if (start != lastPoint)
         emit(start, position);
      // The end lands at position plus the segment's length: start at 2, end at 5 and position 10
      // put the end at 13.
      emit(end, position + end.getTime() - start.getTime());
      state = SegmentState.COMPLETE_LINE;
   }

   @Override
   public void segment(CurvePoint start, CurvePoint end, double t0, double t1, double position)
   {
      // Segments are matched by reference, not by equality.
      if (state == SegmentState.SEGMENT && segmentStart == start && segmentEnd == end)
      {
         // same segment as before: move the last emitted end point
         if (t1 == end.getTime())
            emit(end, position + t1 - t0, true);
         else
            emit(start.pointAt(end, TimeConverter.toInternal(t1), range), position + t1 - t0, true);
      }
      else
      {
         if (t0 == start.getTime())
         {
            // reuse the existing start point unless it was just emitted
            if (!(state == SegmentState.COMPLETE_LINE && lastPoint == start
                  || state == SegmentState.SEGMENT && start == segmentEnd))
               emit(start, position);
         }
         else
         {
            // create a new start point
            emit(start.pointAt(end, TimeConverter.toInternal(t0), range), position);
         }
         if (t1 == end.getTime())
         {
            // reuse the existing end point
            emit(end, position + t1 - t0);
         }
         else
         {
            // create a new end point
            emit(start.pointAt(end, TimeConverter.toInternal(t1), range), position + t1 - t0);
         }

         state = SegmentState.SEGMENT;
         segmentStart = start;
         segmentEnd = end;
      }
   }

   @Override
   public void afterSegment(CurvePoint point, double position, double range)
   {
      if (state == SegmentState.AFTER_END_POINT)
         emit(point, range, true);
      else
      {
         // The write at position is skipped when this point was just emitted as the end of a line
         // or segment; the write at range follows in both cases.
         if (!(state == SegmentState.COMPLETE_LINE && lastPoint == point || state
               == SegmentState.SEGMENT && segmentEnd == point))
            emit(point, position);
         emit(point, range);
         state = SegmentState.AFTER_END_POINT;
      }
   }

   private final void emit(CurvePoint point, double position)
   {
      emit(point, position, false);
   }

   private void emit(CurvePoint point, double position, boolean reuseLast)
   {
      CurvePoint target;
      if (point.getLinked() != null)
      {
         if (scratch == null)
            scratch = new ResolveCache();
         // A linked point is resolved into a detached copy, reusing one ResolveCache created when
         // first needed, so the time set below goes to that copy; an unlinked point is changed
         // directly.
         target = (CurvePoint)point.resolve(ResolveMode.DETACHED, scratch);
      }
      else
         target = point;
      target.setTime(TimeConverter.toInternal(position));

      formatter.write(target, reuseLast);
      // The caller's point is remembered, not the resolved copy, so the identity checks against
      // lastPoint compare the callers' own objects.
      lastPoint = point;
   }

   @Override
   public void finish()
   {
      formatter.finish();
   }

   private final CurveTarget formatter;
   private final CurveDomain range;

   private SegmentState state = SegmentState.NONE;
   private CurvePoint lastPoint;

   private CurvePoint segmentStart;
   private CurvePoint segmentEnd;

   private ResolveCache scratch;
}
