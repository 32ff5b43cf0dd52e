/*
 * A timed tool widget that shows an element's renderer as lines inside a playable region, and lets
 * a press start playback from the pressed time. create runs init and then completeInit. init picks
 * a waveform or a plain lines widget by renderer type and wraps it in the region. While a press is
 * held, PlayFromHereAction sets holdActive and pressPosition, and paint draws a marker line at
 * that time.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

public class ClipRegionWidget extends ToolWidget
{
   public static ClipRegionWidget create(final PlaceholderElement element, final ViewContext context)
   {
      final ClipRegionWidget self = new ClipRegionWidget();
      self.init(element, context);
      self.completeInit();
      assert Assertions5.check(self.isComplete());
      return self;
   }

   protected ClipRegionWidget()
   {
   }

   protected final void init(final PlaceholderElement element, final ViewContext context)
   {
      super.init(element);

      assert Assertions5.check(context != null);
      prepare();

      final LineRenderer renderer = element.getRenderer();
      assert Assertions5.check(renderer != null);
      // With a null renderer nothing is built, leaving content unset and the widget without a
      // child.
      if (renderer != null)
      {
         if (renderer instanceof WaveformRenderer)
         {
            final WaveformLinesWidget mwaveLines = WaveformLinesWidget.create();
            mwaveLines.setContext(context);
            mwaveLines.setRenderer(renderer);
            content = mwaveLines;
         }
         else
         {
            final LinesWidget lines = LinesWidget.create();
            lines.setContext(context);
            lines.setRenderer(renderer);
            content = lines;
         }

         content.setBackgroundColor(getPalette().getColor("Hole (dark)"));
         setChild((LayoutChild)PlayableRegion.create(content, renderer));
      }
   }

   @Override
   public void refresh()
   {
      content.repaint();
   }   

   @Override
   protected HitResult createAction(
      final ToolMode mode,
      final double x,
      final double y,
      final MouseEvent event)
   {
      // The press x is turned into a time for the action. With no child, the region is null and
      // the press yields no action.
      final PlayableRegion region = getPlayableRegion();
      if (region != null)
         return new PlayFromHereAction(this, region.xToTime(x));

      return null;
   }

   private PlayableRegion getPlayableRegion()
   {
      return (PlayableRegion)getChild();
   }

   final PlaybackService getPlayService()
   {
      return (PlaybackService)getService(PlaybackService.class);
   }

   @Override
   protected boolean isTimed()
   {
      return true;
   }

   @Override
   protected void paint(final GraphicsOutput out)
   {
      super.paint(out);

      if (holdActive)
         paintHoldOverlay(out);
   }

   private Widget content;

   /**
    * The marker keeps the time captured on press and turns it back into x with the region's scale
    * at paint time, spanning the full widget height.
    */
   private void paintHoldOverlay(final GraphicsOutput out)
   {
      final PlayableRegion region = getPlayableRegion();
      final double paintX = region.timeToX(pressPosition);
      out.setPaint2(Color.MARKER);
      out.moveTo(paintX, 0);
      out.lineTo(paintX, getHeight());
      out.endLayer();
   }

   /**
    * Set by PlayFromHereAction when a press begins and cleared when it ends; pressPosition holds a
    * time, not an x coordinate.
    */
   boolean holdActive;
   double pressPosition;
}
