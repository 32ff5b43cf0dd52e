/*
 * Mouse action for a clip region. Pressing stores its time in the widget and turns the hold marker
 * on, and releasing turns it off. Triggering starts the transport playing from that time and then
 * finishes the action. The position is a time taken from xToTime, not an x coordinate.
 */
package unnamed;

import com.drarovan.windowing_system.Cursor;
import com.drarovan.windowing_system.Cursors;

class PlayFromHereAction extends HitResult
{
   PlayFromHereAction(
      final ClipRegionWidget owner,
      final double position)
   {
      super();
      this.owner = owner;
      this.position = position;
   }

   @Override
   protected void onBegin(final MouseEvent event)
   {
      super.onBegin(event);
      owner.pressPosition = position;
      owner.holdActive = true;
      owner.repaint();
   }

   @Override
   protected void onEnd()
   {
      super.onEnd();
      owner.holdActive = false;
      owner.repaint();
   }

   @Override
   public Cursor getCursor(double d, double e, MouseEvent me)
   {
      return Cursors.ACTION;
   }

   @Override
   public void onTrigger(MenuBuilder menu)
   {
      owner.getPlayService().getTransport().playFrom(position);
      done();
   }

   @Override
   public String getTooltip(double d, double e, MouseEvent me)
   {
      return "Play from here";
   }

   private final double position;

   final ClipRegionWidget owner;
}
