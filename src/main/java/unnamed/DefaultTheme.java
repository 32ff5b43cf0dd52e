/*
 * Builds every widget style for this theme, mostly by passing the theme itself to each style's
 * create method. Some styles are then adjusted with colors, borders and spacing taken from the
 * palette. Instances come from create, which runs initialize, then configure, then asserts the
 * resulting state is valid. Both configure and refresh take the metrics from trackBank, so refresh
 * repeats configure's last step without rerunning the base setup. Three draw methods paint drop
 * indicators and share one fallback color lookup and one stroke setup.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.GraphicsOutput;

public class DefaultTheme extends ThemeBase
{
   /**
    * Order matters here: initialize runs finishSetup before configure reads the metrics from
    * trackBank. The assert on getState is checked only when assertions are enabled.
    */
   public static DefaultTheme create()
   {
      final DefaultTheme theme = new DefaultTheme();
      theme.initialize();
      theme.configure();
      assert Assertions6.isValid(theme.getState());
      return theme;
   }

   protected final void initialize()
   {
      finishSetup();
   }

   /**
    * Because the constructor is protected, instances come from create or from subclasses; a bare
    * instance has not run initialize or configure.
    */
   protected DefaultTheme()
   {
   }

   @Override
   public void configure()
   {
      super.configure();
      // Runs after the base configuration and replaces whatever metrics value it left with the one
      // from trackBank.
      this.metrics = trackBank.getMetrics();
   }

   /** @return the style of the theme's panels. */
   public WindowStyle panel()
   {
      // Returns the master node rather than building a new style through createPanelStyle.
      return getMasterNode();
   }

   /** Reads the metrics anew from the palette. */
   public void refresh()
   {
      // Only the metrics field is reassigned; styles that were already built are left as they are.
      this.metrics = trackBank.getMetrics();
   }

   @Override
   protected ButtonStyle createButtonStyle()
   {
      // Most factories below only pass this theme to the style's create method, with no further
      // changes.
      return ButtonStyle.create(this);
   }

   @Override
   protected TextStyle createTextStyle()
   {
      return TextStyle.create(this);
   }

   @Override
   protected SliderStyle createSliderStyle()
   {
      return SliderStyle.create(this);
   }

   @Override
   protected CheckBoxStyle createCheckBoxStyle()
   {
      return CheckBoxStyle.create(this);
   }

   @Override
   protected ColorStyle2 createColorStyle()
   {
      return ColorStyle2.create(this);
   }

   @Override
   protected TabStyle createTabStyle()
   {
      return TabStyle.create(this);
   }

   @Override
   protected ListStyle createListStyle()
   {
      return ListStyle.create(this);
   }

   @Override
   protected WindowStyle createWindowStyle()
   {
      final WindowStyle style = WindowStyle.createNamed("Window", this);
      // One palette color fills both the background and the border color, and both border setters
      // are given null.
      final ColorStyle background = getPalette().getColor("Window background");
      style.setBackground(background);
      style.setBorderColor(background);
      style.setBorder(null);
      style.setHoverBorder(null);
      return style;
   }

   @Override
   protected WindowStyle createFramedWindowStyle()
   {
      final WindowStyle style = WindowStyle.createNamed("Framed Window", this);
      final ColorPalette palette = getPalette();
      // Looks up "Panel body" twice, once for the background and once for the border color; apart
      // from the name and the color, this matches createWindowStyle.
      style.setBackground(palette.getColor("Panel body"));
      style.setBorderColor(palette.getColor("Panel body"));
      style.setBorder(null);
      style.setHoverBorder(null);
      return style;
   }

   @Override
   protected LabelStyle createLabelStyle()
   {
      return LabelStyle.create(this);
   }

   @Override
   protected ScrollStyle createScrollStyle()
   {
      return ScrollStyle.create(this);
   }

   @Override
   protected WindowStyle createPanelStyle()
   {
      return WindowStyle.create(this);
   }

   @Override
   protected SelectionStyle createSelectionStyle()
   {
      return SelectionStyle.create(this);
   }

   @Override
   protected HeaderStyle createHeaderStyle()
   {
      return HeaderStyle.create(this);
   }

   @Override
   protected HeaderStyle createSubHeaderStyle()
   {
      // Built exactly like createHeaderStyle, with no further changes.
      return HeaderStyle.create(this);
   }

   @Override
   protected HeaderStyle createTitledHeaderStyle()
   {
      final HeaderStyle header = HeaderStyle.create(this);
      final ColorPalette palette = getPalette();
      // Starts from a plain header, then drops its frame border, takes its icon from the clip
      // bank's bounds and sets the palette's text color as the title background.
      header.getFrame().setBorder(null);
      header.setIcon(getClipBank().getBounds());
      header.getTitleStyle().setBackground(palette.getTextColor());
      return header;
   }

   @Override
   protected ValueStyle createSwitchStyle()
   {
      return ValueStyle.create("Switch", this);
   }

   @Override
   protected TextFieldStyle createNumberFieldStyle()
   {
      // Number and text fields differ only in the palette value passed as the third argument:
      // getNumberColor here, and getIcon for text fields, which the menu style also receives.
      return TextFieldStyle.create("", this, getPalette().getNumberColor());
   }

   @Override
   protected TextFieldStyle createTextFieldStyle()
   {
      return TextFieldStyle.create("", this, getPalette().getIcon());
   }

   @Override
   protected MenuStyle createMenuStyle()
   {
      return MenuStyle.create("", this, getPalette().getIcon());
   }

   @Override
   protected ImageStyle createImageStyle()
   {
      return ImageStyle.create("", this);
   }

   @Override
   protected ProgressStyle createProgressStyle()
   {
      return ProgressStyle.create("", this);
   }

   @Override
   protected ValueStyle createColorValueStyle()
   {
      return ValueStyle.create("color", this);
   }

   @Override
   protected TooltipStyle createTooltipStyle()
   {
      return TooltipStyle.create(this);
   }

   @Override
   protected ButtonGroupStyle createButtonGroupStyle()
   {
      return ButtonGroupStyle.create(this);
   }

   @Override
   protected ButtonGroupStyle createToggleGroupStyle()
   {
      // Toggle and radio groups are built the same way and differ only in the palette getters used
      // for border width and text color. In both, the decoration is created from the border holder
      // after the border width is set.
      final ButtonGroupStyle group = ButtonGroupStyle.create(this);
      final ValueStyle valueStyle = group.getValueStyle();
      valueStyle.setBackground(getSceneBank().getMixerBank());
      valueStyle.setBorderWidth(getPalette().getToggleWidth());
      valueStyle.setDecoration(valueStyle.getBorderHolder().createDecoration());
      valueStyle.getTextStyle().setColor(getPalette().getToggleColor());
      return group;
   }

   @Override
   protected ButtonGroupStyle createRadioGroupStyle()
   {
      final ButtonGroupStyle group = ButtonGroupStyle.create(this);
      final ValueStyle valueStyle = group.getValueStyle();
      valueStyle.setBackground(getSceneBank().getMixerBank());
      valueStyle.setBorderWidth(getPalette().getRadioWidth());
      valueStyle.setDecoration(valueStyle.getBorderHolder().createDecoration());
      valueStyle.getTextStyle().setColor(getPalette().getRadioColor());
      return group;
   }

   @Override
   protected PopupStyle createPopupStyle()
   {
      return PopupStyle.create(this);
   }

   @Override
   protected ScrollbarStyle createScrollbarStyle()
   {
      return ScrollbarStyle.create(this);
   }

   @Override
   protected SeparatorStyle createSeparatorStyle()
   {
      return SeparatorStyle.create(this);
   }

   @Override
   protected GroupStyle createGroupStyle()
   {
      return GroupStyle.create(this);
   }

   @Override
   protected TreeStyle createTreeStyle()
   {
      return TreeStyle.create(this);
   }

   @Override
   protected TableStyle createTableStyle()
   {
      return TableStyle.create(this);
   }

   @Override
   protected SpinnerStyle createSpinnerStyle()
   {
      return SpinnerStyle.create(this);
   }

   @Override
   protected ThemeDefaults createLayoutStyle()
   {
      // The layout style is built by ThemeDefaults, the same class that fills the palette in
      // createPalette.
      return ThemeDefaults.create(this);
   }

   @Override
   protected ConsoleStyle createConsoleStyle()
   {
      final ConsoleStyle console = ConsoleStyle.create("Console", this);
      // The console border is taken from the scene bank's track bank instead of the palette.
      console.setBorder(getSceneBank().getTrackBank());
      return console;
   }

   @Override
   protected HintStyle createHintStyle()
   {
      return HintStyle.create(this);
   }

   @Override
   protected BadgeStyle createBadgeStyle()
   {
      return BadgeStyle.create(this);
   }

   @Override
   protected CardStyle createCardStyle()
   {
      return CardStyle.create(this);
   }

   @Override
   protected Frame createRowStyle()
   {
      return Frame.create(this);
   }

   @Override
   protected Frame createCompactRowStyle()
   {
      // Unlike the plain row, this one takes its three colors from the palette and uses a corner
      // radius of 3, an offset of 3 and no padding.
      final Frame frame = Frame.create(this);
      final ColorPalette palette = getPalette();
      frame.setBackground(palette.getPanelColor());
      frame.setForeground(palette.getTrackColor());
      frame.setStrokeColor(palette.getSceneColor());
      frame.setCornerRadius(3);
      frame.setOffset(3);
      frame.setPadding(0);
      return frame;
   }

   @Override
   protected Frame createWideRowStyle()
   {
      final Frame frame = Frame.create(this);
      // Background and foreground share the panel color, and line width, corner radius, offset,
      // spacing and padding are all set to zero.
      frame.setBackground(getPalette().getPanelColor());
      frame.setForeground(getPalette().getPanelColor());
      frame.setShadowColor(getPalette().getTextColor());
      frame.setStrokeColor(getPalette().getNumberColor());
      frame.setLineWidth(0);
      frame.setCornerRadius(0);
      frame.setOffset(0);
      frame.setSpacing(0);
      frame.setPadding(0);
      return frame;
   }

   @Override
   protected Frame createEmptyRowStyle()
   {
      final Frame frame = Frame.create(this);
      // Only the foreground changes, to the disabled scene color; everything else stays as
      // Frame.create left it.
      frame.setForeground(getPalette().getSceneColorDisabled());
      return frame;
   }

   @Override
   protected ColorPalette createPalette()
   {
      final ColorPalette palette = ColorPalette.create();
      // Defaults are applied to the palette before it is returned, so callers receive it already
      // filled.
      ThemeDefaults.apply(palette);
      return palette;
   }

   @Override
   protected MetricsSet createMetrics()
   {
      return MetricsSet.create();
   }

   @Override
   protected FocusStyle createFocusStyle()
   {
      return FocusStyle.create(this);
   }

   @Override
   protected CursorStyle createCursorStyle()
   {
      return CursorStyle.create(this);
   }

   @Override
   protected CursorStyle createLargeCursorStyle()
   {
      final CursorStyle cursor = CursorStyle.create(this);
      // Same as createCursorStyle except for the size, which is set to 25.
      cursor.setSize(25);
      return cursor;
   }

   @Override
   protected ToggleStyle createToggleStyle()
   {
      return ToggleStyle.create(this);
   }

   @Override
   protected DialogStyle createDialogStyle()
   {
      return DialogStyle.create(this);
   }

   @Override
   protected MenuBarStyle createMenuBarStyle()
   {
      return MenuBarStyle.create(this);
   }

   @Override
   protected ScreenStyle createScreenStyle()
   {
      return ScreenStyle.create(this);
   }

   @Override
   protected StatusStyle createStatusStyle()
   {
      return StatusStyle.create(this);
   }

   // Outlines the given bounds, inset by one pixel; uses the palette's drop color when no paint is given.
   public void drawDropIndicator(final Widget widget, final GraphicsOutput graphics, final Bounds bounds, final Paint paint)
   {
      // A null paint falls back to the palette's "Drop Indicator" color resolved for the given
      // widget, so the fallback color can differ from widget to widget.
      Color color = paint;
      if (color == null)
      {
         color = getPalette().getColor("Drop Indicator").resolveColor(widget).getValue();
      }
      graphics.setPaint2(color);
      // Paint and stroke width are set before the shape is added, and endLayer finishes the
      // drawing.
      graphics.setStrokeWidth(2.0);
      // Example: bounds at (10, 20) sized 100 by 50 give a rectangle at (11, 21) sized 98 by 48.
      graphics.addRect(bounds.getX() + 1.0, bounds.getY() + 1.0, bounds.getWidth() - 2L, bounds.getHeight() - 2L);
      graphics.endLayer();
   }

   // Draws a horizontal drop line just below y, from startX to endX.
   public void drawDropIndicatorRect(final Widget widget, final GraphicsOutput graphics, final long y, final long startX, final long endX, final Paint paint)
   {
      Color color = paint;
      if (color == null)
      {
         color = getPalette().getColor("Drop Indicator").resolveColor(widget).getValue();
      }
      graphics.setPaint2(color);
      graphics.setStrokeWidth(2.0);
      // Example: y 40, startX 0 and endX 120 draw a line from (0, 41) to (120, 41).
      graphics.moveTo(startX, y + 1L);
      graphics.lineTo3(endX, y + 1L);
      graphics.endLayer();
   }

   // Draws a vertical drop line just right of x, from startY to endY.
   public void drawDropIndicatorOutline(final Widget widget, final GraphicsOutput graphics, final long x, final long startY, final long endY, final Paint paint)
   {
      Color color = paint;
      if (color == null)
      {
         color = getPalette().getColor("Drop Indicator").resolveColor(widget).getValue();
      }
      graphics.setPaint2(color);
      graphics.setStrokeWidth(2.0);
      // Example: x 30, startY 5 and endY 65 draw a line from (31, 5) to (31, 65). The fallback
      // color and stroke setup match the other drop indicators.
      graphics.moveTo(x + 1L, startY);
      graphics.lineTo3(x + 1L, endY);
      graphics.endLayer();
   }

   /**
    * Created once with the theme, outside the create factories, and returned as the same instance
    * on every getTimelineStyle call; refresh does not replace it.
    */
   private final TimelineStyle timelineStyle = new TimelineStyle();

   /** @return the styles of the timeline's widgets. */
   public TimelineStyle getTimelineStyle()
   {
      return timelineStyle;
   }
}
