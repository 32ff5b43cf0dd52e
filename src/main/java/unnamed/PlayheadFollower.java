/*
 * Chooses a follow strategy from the preference mode and computes the range handed to the subclass
 * update.
 */
package unnamed;

public abstract class PlayheadFollower {
   public static PlayheadFollower forMode(com.drarovan.flt.prefs.PlayheadFollowMode mode) {
      // Only the two scroll modes are mapped; any other mode throws IllegalStateException.
      switch(mode) {
      case CONTINUOUS_SCROLL:
         return ContinuousScrollFollower.create();
      case PAGE_SCROLL:
         return PageScrollFollower.create();
      default:
         throw new IllegalStateException("Unknow playhead follow mode " + mode);
      }
   }

   protected abstract void doUpdate(double position, boolean playing, double lower, double upper, HostNode node);

   public void updateFollow(double position, boolean playing, TimelineView view, HostNode node) {
      assert Assertions5.check(view != null);

      double lower;
      double upper;
      if (view instanceof ArrangerView) {
         ArrangerView arranger = (ArrangerView)view;
         if (view.hasLoop()) {
            lower = Math.min(arranger.getVisibleRange().getEnd(), view.getLoopRange().getEnd());
            upper = arranger.getLoopRange().getStart();
         } else {
            lower = arranger.getVisibleRange().getEnd();
            upper = arranger.getContentRange().getEnd();
         }
      } else {
         lower = 0.0D;
         if (view.hasLoop()) {
            upper = view.getLoopRange().getStart();
         } else {
            upper = Double.MAX_VALUE;
         }
      }

      // The bounds are widened to include the position, so lower is at most and upper at least the
      // position. Example: position 10 with lower 16 and upper 8 passes 10 and 10. In a
      // non-arranger view without a loop, upper stays Double.MAX_VALUE.
      this.doUpdate(position, playing, Math.min(position, lower), Math.max(position, upper), node);
   }
}
