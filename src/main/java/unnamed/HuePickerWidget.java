/*
 * Vertical hue strip that edits the hue of its colour. draw strokes the strip's rectangle with a
 * top-to-bottom gradient through the hue circle, then sets grey and traces a path across at the
 * height matching the current hue. A primary press in selection mode creates a
 * HuePickerWidgetHandler, which sends pointer positions to pickHue. pickHue turns the height into
 * a hue and sets a colour that keeps the other components, and onColorChanged then repaints.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.Gradient;

public class HuePickerWidget extends HuePickerWidgetBase {
	
	public static HuePickerWidget create() {
		final HuePickerWidget widget = new HuePickerWidget();
		widget.initWidget();
		widget.completeInit();
		assert Assertions.check(widget.isValid());
		return widget;
	}
	
	protected HuePickerWidget() {
		super();
	}
	
	protected final void initWidget() {
		super.initializeBase();
		onInit();
	}

	@Override
	protected Size getMinimumLength() {
		// The strip is at least 10 by 20 and at most 30 by 100.
		return new Size(10L, 20L);
	}

	@Override
	protected Size getPreferredLength() {
		return Size.zero();
	}

	@Override
	protected Size getMaximumLength() {
		return new Size(30L, 100L);
	}

	@Override
	public SizePolicy getMaximumSize() {
		return Defaults.get();
	}

	// hue gradient from top to bottom with a marker at the current hue
	@Override
	protected void draw(final GraphicsOutput graphics) {
		super.draw(graphics);
		final Gradient linearGradient = graphics.createLinearGradient(0.0, 0.0, 0.0, getHeight());
		// Stops every sixth of the height: red, yellow, green, cyan, blue, magenta, and red again.
		// These match hues 0, 60, 120, 180, 240, 300 and 360, so a position is hue/360 of the
		// height.
		linearGradient.addStop(0.0, new Color(1.0f, 0.0f, 0.0f, 1.0f));
		linearGradient.addStop(0.16666666666666666, new Color(1.0f, 1.0f, 0.0f, 1.0f));
		linearGradient.addStop(0.3333333333333333, new Color(0.0f, 1.0f, 0.0f, 1.0f));
		linearGradient.addStop(0.5, new Color(0.0f, 1.0f, 1.0f, 1.0f));
		linearGradient.addStop(0.6666666666666666, new Color(0.0f, 0.0f, 1.0f, 1.0f));
		linearGradient.addStop(0.8333333333333334, new Color(1.0f, 0.0f, 1.0f, 1.0f));
		linearGradient.addStop(1.0, new Color(1.0f, 0.0f, 0.0f, 1.0f));
		graphics.setPattern(linearGradient);
		graphics.addRect(0L, 0L, getWidth(), getHeight());
		graphics.strokePath();
		graphics.setColor(0.5, 0.5, 0.5);
		// The y of the marker is hue/360 times the height. For example, hue 120 on a strip of
		// height 90 gives y 30.
		graphics.moveTo(0.0, color.getHue()/360.0 * getHeight());
		graphics.lineTo(getWidth(), color.getHue()/360.0 * getHeight());
		graphics.endLayer();
	}
	
	@Override
	protected void onColorChanged(final Color oldColor) {
		super.onColorChanged(oldColor);
		repaint();
	}
	
	protected void pickHue(final DoublePoint pt) {
		double yn = pt.getY();
		// Clamps y to the strip, so a drag above or below it picks hue 0 or 360.
		if (yn < 0.0) {
			yn = 0.0;
		} else if (yn > getHeight()) {
			yn = getHeight();
		}
		// Maps y linearly to degrees. For example, y 45 on a height of 90 gives 180.
		final float hue = (float)(yn * 360.0 / getHeight());
		// Keeps the current saturation, brightness and alpha, and builds the new colour in
		// ColorSpace.SCREEN_sRGB.
		setColor(Color.fromHsv(hue, color.getSaturation(), color.getBrightness(), color.getAlpha(), ColorSpace.SCREEN_sRGB));
	}

	@Override
	protected HitResult createInteraction(ToolMode toolMode, double x, double height, MouseEvent evt) {
		if (toolMode == ToolMode.SELECTION) {
			if (evt.equals(MouseEvent.PRIMARY)) {
				return new HuePickerWidgetHandler(this);
			}
		}
		return super.createInteraction(toolMode, x, height, evt);
	}
}
