/*
 * A level meter. draw paints the base, then an optional overlay, then a gradient bar between the
 * renderer's position and peak for the level, and in BAR_AND_PEAK mode a hold marker. The renderer
 * maps levels to positions, which are clamped to 0 and getRange. Each level, hold, hover and press
 * setter repaints. Orientation sets the size hints and the axis; vertical positions grow upward
 * unless the renderer is inverted.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;

public class MeterWidget extends MeterBase
{

   public static MeterWidget create()
   {
      final MeterWidget self = new MeterWidget();
      self.initialize();
      self.completeInit();
      assert Assertions5.check(self.isComplete());
      return self;
   }

   protected final void initialize()
   {
      initStyle();
      initLayout();
      setOpaque(true);
   }

   protected MeterWidget()
   {
   }

   @Override
   public Dimension getMaximumSize()
   {
      // Hints swap with orientation: a vertical meter prefers 7×18, is at least 1×10, and is at
      // most 200 wide with unbounded height. A horizontal meter uses the transpose.
      return orientation == Orientation.VERTICAL ? new Dimension(200L, Long.MAX_VALUE)
         : new Dimension(Long.MAX_VALUE, 200L);
   }

   @Override
   public Dimension getMinimumSize()
   {
      return orientation == Orientation.VERTICAL ? new Dimension(1L, 10L) : new Dimension(10L, 1L);
   }

   @Override
   public Dimension getPreferredSize()
   {
      return orientation == Orientation.VERTICAL ? new Dimension(7L, 18L) : new Dimension(18L, 7L);
   }

   /**
    * Draws a segment between two points along the master axis of the meter in
    * the context of the specified orientation.
    */
   private void drawSegment(
      final GraphicsOutput out,
      final double from,
      final double to,
      final Orientation orientation)
   {
      // Positions are fractions of the meter's length, and equal ends draw nothing. Take from 0.2
      // and to 0.5 on a height of 100. Vertical non-inverted gives y = (1 − 0.5) × 100 = 50 with
      // height 30; inverted gives y = 20 with height 30. Horizontal starts at from × width and is
      // (to − from) × width wide.
      if (from != to)
      {
         if (this.orientation == Orientation.VERTICAL)
         {
            if (renderer.isInverted())
               out.addRect(0, Math.min(from, to) * getHeight(), getWidth(),
                  Math.abs(from - to) * getHeight());
            else
               out.addRect(0, (1.0d - Math.max(to, from)) * getHeight(),
                  getWidth(), Math.abs(to - from) * getHeight());
         }
         else
         {
            out.addRect(from * getWidth(), 0, (to - from) * getWidth(), getHeight());
         }

         out.strokePath();
      }
   }

   private void drawPeak(
      final GraphicsOutput out,
      final double position,
      final Orientation orientation)
   {
      // A position of 0 or below draws nothing. The marker is twice the line width thick; at 0.75
      // on height 100, non-inverted, its top edge is at 25.
      if (position > 0)
      {
         if (this.orientation == Orientation.VERTICAL)
         {
            if (renderer.isInverted())
               out.addRect(0, position * getHeight(), getWidth(), 2.0d * out.getLineWidth());
            else
               out.addRect(0, (1.0d - position) * getHeight(), getWidth(),
                  2.0d * out.getLineWidth());
         }
         else
         {
            out.addRect(position * getWidth(), 0, 2.0d * out.getLineWidth(), getHeight());
         }

         out.strokePath();
      }
   }

   @Override
   public void draw(GraphicsOutput out)
   {
      super.draw(out);

      // paint overlay
      Color overlay =
         renderer.createOverlay(
            this,
            isPressed(),
            isHovered());
      if (overlay != null)
      {
         out.setPaint2(overlay);
         out.addRect(0, 0, getWidth(), getHeight());
         out.strokePath();
      }

      // Horizontal gradients run from the right edge to the left, and vertical ones from top to
      // bottom. The renderer fills in the stops, and the gradient is disposed after drawing.
      final Gradient gradient =
         out.createLinearGradient(getOrientation().isHorizontal() ? getWidth() : 0, 0, 0,
            getOrientation().isVertical() ? getHeight() : 0);
      final double level = getLevel();
      renderer.fillBody(this, gradient, level, isHovered(), isPressed());

      out.setPattern(gradient);
      // Both ends are clamped to 0 and getRange(orientation), so renderer values outside that
      // range are pinned to its ends.
      drawSegment(
         out,
         MathUtil.clamp(renderer.toPosition(level), 0.0, getRange(orientation)),
         MathUtil.clamp(renderer.toPeak(level), 0.0, getRange(orientation)),
         orientation);

      if (barMode == BarMode.BAR_AND_PEAK)
      {
         drawPeak(out,
            MathUtil.clamp(renderer.toHold(getHoldLevel()), 0.0, getRange(orientation)),
            orientation);
      }

      gradient.dispose();
   }

   @Override
   protected void setLevel(double level)
   {
      // draw reads level, hold, hover and press directly, so each of these setters repaints at
      // once.
      super.setLevel(level);
      repaint();
   }

   @Override
   protected void setHoldLevel(double level)
   {
      super.setHoldLevel(level);
      repaint();
   }

   @Override
   protected void setHovered(boolean hovered)
   {
      super.setHovered(hovered);
      repaint();
   }

   @Override
   protected void setPressed(boolean pressed)
   {
      super.setPressed(pressed);
      repaint();
   }

   public Orientation getOrientation()
   {
      return orientation;
   }

   public void setOrientation(Orientation orientation)
   {
      this.orientation = orientation;
   }

   public void setBarMode(BarMode newMode)
   {
      barMode = newMode;
   }

   @Override
   public boolean isDynamic()
   {
      return true;
   }

   /**
    * Hover takes precedence over press. Both use the base color adjusted by +0.1 at offset 0, the
    * base at 0.5, and −0.2 at 1.0. Otherwise, stops paired at equal offsets give hard bands: max
    * color from 0 to 0.37, warn to 0.454, normal to 0.8, then a fade to an adjusted normal color
    * at 1.0.
    */
   public static void fillGradient(
      final MeterWidget widget,
      final Gradient gradient,
      final boolean hover,
      final boolean press)
   {
      GroupStyle style = widget.getTheme().getRecordNode();
      ColorPalette p = widget.getPalette();

      if (hover)
      {
         final Color base = style.getHoverColor().resolve(widget);

         gradient.addStop(0.0, base.adjusted(0, 0, 0.1f));
         gradient.addStop(0.5, base);
         gradient.addStop(1.0, base.adjusted(0, 0, -0.2f));
      }
      else if (press)
      {
         final Color base = p.getPressedColor().resolve(widget);

         gradient.addStop(0.0, base.adjusted(0, 0, 0.1f));
         gradient.addStop(0.5, base);
         gradient.addStop(1.0, base.adjusted(0, 0, -0.2f));
      }
      else
      {
         final Color redLight52 = p.getMeterNormalColor().resolve(widget);
         final Color redLight94 = p.getMeterWarnColor().resolve(widget);
         final Color redMax = p.getMeterMaxColor().resolve(widget);

         final double redMaxTh = 0.0;
         final double redMaxL52Th = 0.37;
         final double redL52L94Th = 0.454;

         gradient.addStop(redMaxTh, redMax);
         gradient.addStop(redMaxL52Th, redMax);

         gradient.addStop(redMaxL52Th, redLight94);
         gradient.addStop(redL52L94Th, redLight94);

         gradient.addStop(redL52L94Th, redLight52);
         gradient.addStop(0.8f, redLight52);

         gradient.addStop(
            1.0,
            redLight52.adjusted(40, -0.1f, -0.3f));
      }
   }

   public static BandMeterStyle getBandStyle()
   {
      return bandStyle;
   }

   public static NoteMeterStyle getNoteStyle()
   {
      return noteStyle;
   }

   public void setRenderer(MeterRenderer renderer)
   {
      this.renderer = renderer;
   }

   Orientation orientation = Orientation.VERTICAL;
   private static final DefaultMeterRenderer defaultPaint = new DefaultMeterRenderer();
   /**
    * Every meter shares one default renderer instance until setRenderer replaces it.
    */
   private MeterRenderer renderer = defaultPaint;

   private static BandMeterStyle bandStyle = new BandMeterStyle();
   private static NoteMeterStyle noteStyle = new NoteMeterStyle();

   /**
    * Defaults to drawing the hold marker along with the bar.
    */
   BarMode barMode = BarMode.BAR_AND_PEAK;
}
