/*
 * Paints a single line of text and measures its preferred size from a font resolved out of its
 * font binding. Every factory starts from create(), which runs init() and then completeInit(). The
 * factories then set or bind the text and pick a font binding and a colour style from the style
 * sheet. The font field stays null until attach() resolves it, and onValueChanged and
 * updateFromParent refresh it only while attached. Changes to text, colour and target from the
 * base class trigger repaints, and text changes also invalidate layout.
 */
package unnamed;

import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.TextExtents;
import com.drarovan.graphics.TextFont;
import com.drarovan.base.geom.Size;

public class TextLabel extends TextLabelBase implements Paintable {
   /**
    * Null until attach() resolves it, and computePreferredSize returns an empty extent while it is
    * null.
    */
   protected TextFont font;
   /**
    * Offsets used by draw. Both start at 0 and nothing in this class changes them.
    */
   protected float originY = 0.0F;
   protected float originX = 0.0F;
   static final boolean $assertionsDisabled$$$$$$ = !TextLabel.class.desiredAssertionStatus();

   public static TextLabel create() {
      final TextLabel result = new TextLabel();
      // init() stores ColourValue.DEFAULT as the colour, and draw reads that as "no explicit
      // colour", so the colour style decides until setColour is called.
      result.init();
      result.completeInit();
      // With assertions on, a label whose owner node fails WidgetChecks.verify raises
      // AssertionError instead of being returned.
      if (!$assertionsDisabled$$$$$$ && !WidgetChecks.verify(result.getOwnerNode())) {
         throw new AssertionError();
      } else {
         return result;
      }
   }

   public static TextLabel createWithText(final String text) {
      final TextLabel result = create();
      result.setTextValue(text);
      return result;
   }

   public static TextLabel createWithTextBinding(final String text) {
      final TextLabel result = create();
      result.setTextValue(text);
      // No font binding is set here, so value stays null until attach() substitutes the style
      // defaults' font.
      result.setTarget((ColorStyleRef)result.getColourStyles().getDefaultStyle());
      return result;
   }

   public static TextLabel createStyled(final String text) {
      final TextLabel result = create();
      result.setTextValue(text);
      result.setValueBinding((Icon)result.getStyleSheet().getFonts().getStyledFont());
      result.setTarget((ColorStyleRef)result.getColourStyles().getDefaultStyle());
      return result;
   }

   public static TextLabel createBound(final DataSource data) {
      final TextLabel result = create();
      // Passes the label's text-setting reference and the source to bindValue instead of copying a
      // text value.
      bindValue(result.getSelfRef(), data);
      result.setValueBinding((Icon)result.getStyleSheet().getFonts().getStyledFont());
      result.setTarget((ColorStyleRef)result.getColourStyles().getDefaultStyle());
      return result;
   }

   public static TextLabel createPlain(final String text) {
      final TextLabel result = create();
      result.setTextValue(text);
      result.setValueBinding((Icon)result.getStyleSheet().getFonts().getPlainFont());
      result.setTarget((ColorStyleRef)result.getColourStyles().getDefaultStyle());
      return result;
   }

   public static TextLabel createSimple(final String text) {
      final TextLabel result = create();
      result.setTextValue(text);
      result.setValueBinding((Icon)result.getStyleSheet().getFonts().getPlainFont());
      result.setTarget((ColorStyleRef)result.getColourStyles().getSecondaryStyle());
      return result;
   }

   public static TextLabel createWithAltText(final String text) {
      final TextLabel result = create();
      result.setTextValue(text);
      result.setTarget((ColorStyleRef)result.getColourStyles().getAlternateStyle());
      return result;
   }

   public static TextLabel createNamed(final String name) {
      final TextLabel result = create();
      result.setTextValue(name);
      result.setTarget((ColorStyleRef)result.getColourStyles().getSecondaryStyle());
      return result;
   }

   public static TextLabel createStyledAlt(final String text) {
      final TextLabel result = create();
      result.setTextValue(text);
      result.setValueBinding((Icon)result.getStyleSheet().getFonts().getAltFont());
      result.setTarget((ColorStyleRef)result.getColourStyles().getDefaultStyle());
      return result;
   }

   public static TextLabel createFromDataSource(final DataSource data) {
      final TextLabel result = createFromSource(data);
      result.setTarget((ColorStyleRef)result.getColourStyles().getDefaultStyle());
      return result;
   }

   public static TextLabel createFromSource(final DataSource data) {
      final TextLabel result = create();
      // Observable sources are bound to the text setting. Any other source has its current value
      // cast to String and copied once, so a non-String value throws ClassCastException.
      if (data.isObservable()) {
         result.bindObservable(result.getSelfRef(), data);
      } else {
         result.setTextValue((String)data.getValue());
      }

      return result;
   }

   protected final void init() {
      this.initWidget();
      this.setDefaultColour(ColourValue.DEFAULT);
   }

   public void setText(final String text) {
      setTextValue(text);
   }

   /** @return the text, as a value that a source can be bound to. */
   public ObservableValue<String> getTextProperty() {
      // Each call builds a new wrapper over getText and setText, so writes through it go through
      // the setting lookup in setTextValue.
      return new ObservableValue<>(this::getText, this::setText);
   }

   protected TextLabel() {
   }

   @Override
   public boolean isInteractive() {
      return false;
   }

   protected com.drarovan.base.geom.Orientation getOrientation() {
      return com.drarovan.base.geom.Orientation.HORIZONTAL;
   }

   @Override
   public void draw(final GraphicsOutput g) {
      final String string = this.getDisplayText();
      // Empty text returns before any font or colour work.
      if (!string.isEmpty()) {
         // An explicit colour wins over the target style, which wins over the style sheet's text style.
         ColourValue textColor;
         // The colour counts as explicit only when it is non-null and does not match DEFAULT, so
         // setting DEFAULT again hands control back to the target style.
         if (this.colour != null && !this.colour.matches(ColourValue.DEFAULT)) {
            textColor = this.colour;
         } else if (this.target != null) {
            textColor = this.target.resolveColour(this);
         } else {
            textColor = this.getStyleSheet().getColourScheme().getTextStyle().resolveColour(this);
         }

         g.drawGlyphs(this.font);
         final FontExtents extents = this.font.getFontExtents();
         // The ascent offset places the top of the font at originY: with originY 0 and an ascent
         // of 12, the text is drawn at y 12.
         float y = this.originY + extents.getAscent();
         g.drawText(this.originX, y, string, ((Colour) textColor).getColor());
      }

   }

   /**
    * draw paints this, but computePreferredSize measures getText(), so an override changes what is
    * painted without changing the measured size.
    */
   protected String getDisplayText() {
      return this.text;
   }

   @Override
   protected void onTextChanged(final String oldValue) {
      super.onTextChanged(oldValue);
      // Layout is invalidated because the preferred width depends on the text.
      this.invalidateLayout();
      this.repaint();
   }

   @Override
   protected void onColourChanged(final ColourValue oldColour) {
      super.onColourChanged(oldColour);
      this.repaint();
   }

   @Override
   protected void onTargetChanged(final ColorStyle oldColour) {
      super.onTargetChanged(oldColour);
      this.repaint();
   }

   public void setValueFromText(final String text) {
      // The string goes to the style sheet's getFont lookup, and the result becomes the font
      // binding; onValueChanged then re-resolves the font.
      this.setValueBinding((Icon)this.getStyleSheet().getFonts().getFont(text));
   }

   @Override
   protected com.drarovan.base.geom.Extent computePreferredSize() {
      if (this.font == null) {
         return new com.drarovan.base.geom.Extent();
      } else {
         final TextExtents textExtents = this.font.getTextExtents(this.getText());
         final FontExtents extents = this.font.getFontExtents();
         // Width is the ink width plus the x bearing, rounded up and never below 1. For example,
         // width 40.2 with bearing 1.5 gives ceil(41.7) = 42, and zero extents still give 1.
         // Height is the font height rounded, so 14.6 becomes 15.
         final long bestSize = Math.max(1L, (long)Math.ceil((double)(textExtents.getWidth() + textExtents.getXBearing())));
         final long textSize = Math.round((double)extents.getHeight());
         // In vertical orientation the two values swap, so the text length runs along the height.
         return this.getOrientation() == com.drarovan.base.geom.Orientation.HORIZONTAL ? new com.drarovan.base.geom.Extent(bestSize, textSize) : new com.drarovan.base.geom.Extent(textSize, bestSize);
      }
   }

   @Override
   public Size getMinimumSize() {
      return Defaults.getSize();
   }

   @Override
   public Size getMaximumSize() {
      return Defaults.getSize();
   }

   @Override
   protected void attach(final Attachment a) {
      // Missing bindings are filled from the style defaults before the font is resolved. Each
      // setter fires its change hook and listeners as usual.
      if (this.value == null) {
         this.setValueBinding((Icon)this.getStyleDefaults().getDefaultFont());
      }

      if (this.target == null) {
         this.setTarget((ColorStyleRef)this.getStyleDefaults().getDefaultColourStyle());
      }

      // The font is resolved through the attachment itself, and layout is invalidated, before
      // super.attach runs.
      this.font = a.resolveFont(this.value, this);
      this.invalidateLayout();
      super.attach(a);
   }

   @Override
   protected void onValueChanged(final Target old) {
      super.onValueChanged(old);
      // A font is resolved only while attached; before that, attach() does the resolving.
      if (this.isAttached()) {
         this.font = this.getFontResolver().resolveFont(this.value, this);
      }

      this.invalidateLayout();
   }

   @Override
   public void updateFromParent(final ParentNode parent) {
      if (this.isAttached()) {
         // Resolves through the parent's font resolver rather than the label's own.
         this.font = parent.getFontResolver().resolveFont(this.value, this);
      }

      this.invalidateLayout();
   }

}
