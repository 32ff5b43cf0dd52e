/*
 * Feeds a clip's curve to a CurveSink piece by piece as the position advances. The main
 * constructor stores the clip, sink, start time, offset and starting position, and asks the
 * timeline's evaluator for a starting cursor. The other two constructors wrap a CurveTarget in a
 * CurveSegmenter; the shortest starts at the evaluator's first point time with position 0. Each
 * advanceTo call walks only the stretch since the previous position and then evaluates the cursor
 * again.
 */
package unnamed;

/**
 * Stateful walker that advances along a clip's curve and writes the passed
 * segments to a CurveSink.
 */
public class SegmentWalker
{
   public SegmentWalker(Arranger timeline, CurveSegmentSource clip, CurveSink sink, double controllerChange, double
      steeperChange, double normalizationDelta)
   {
      assert Assertions4.require(timeline != null);
      assert Assertions4.check(clip != null);
      assert Assertions4.check(sink != null);
      assert Assertions4.check(normalizationDelta >= 0.0);
      assert Assertions4.check(clip.getCurve().getLength() > 0);

      this.timeline = timeline;
      this.clip = clip;
      this.range = clip.getRange();
      this.sink = sink;
      this.startTime = controllerChange;
      this.offset = steeperChange;
      this.position = normalizationDelta;
      cursor = timeline.evaluatorFor((ClipLane)clip).evaluate(controllerChange, normalizationDelta, true);
      assert Assertions4.check(range != null);
   }

   public SegmentWalker(Arranger timeline, CurveSegmentSource clip, CurveTarget formatter,
                        double controllerChange, double steeperChange, double normalizationDelta)
   {
      this(timeline, clip, new CurveSegmenter(formatter), controllerChange, steeperChange, normalizationDelta);
   }

   public SegmentWalker(Arranger timeline, CurveSegmentSource clip, CurveTarget formatter, double steeperChange)
   {
      this(timeline, clip, formatter,
         timeline.evaluatorFor((ClipLane)clip).getFirstPoint().getTime(), steeperChange, 0);
   }

   public CurveSegmentSource getClip()
   {
      return clip;
   }

   public CurveSink getSink()
   {
      return sink;
   }

   public void advanceTo(double position)
   {
      assert Assertions4.check(position >= this.position);

      // A call with the same position does nothing; moving backwards is caught only by the
      // assertion.
      if (position == this.position)
         return;

      final double newPosition = position - this.position;
      assert Assertions4.check(newPosition > 0.0);

      final CurveEvaluator evaluator = timeline.evaluatorFor((ClipLane)clip);
      // For example, going from position 4 to 10 with offset 1 walks a length of 6 starting at 5;
      // the cursor is then evaluated again from startTime at 10 for the next call.
      clip.walk(cursor, newPosition, offset + this.position, evaluator,
         sink);
      this.position = position;
      cursor = evaluator.evaluate(startTime, position, true);
   }

   private final Arranger timeline;
   private final CurveSegmentSource clip;
   final CurveDomain range;
   private final double startTime;
   private final double offset;
   private double position;
   private double cursor;
   private final CurveSink sink;
}
