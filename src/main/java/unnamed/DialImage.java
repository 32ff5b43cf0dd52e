/*
 * Pre-renders the fixed parts of a dial for one combination of styles, colors, size and pixel
 * ratio. The constructor draws three images at once: a surface with the gradient-filled, shadowed
 * body, an A8 alpha mask of the full value-arc track, and an A8 mask of the center dot.
 * CircularDial paints these images and masks its indicator colors with the arc image. matches lets
 * DialImageCache reuse an instance instead of drawing it again.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.Graphics2DFactory;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.RenderSurface;

/**
 * Cached images of a dial for one combination of graphics, appearance, colors and scale
 */
public final class DialImage {
	private final Graphics graphics;
	private final Appearance appearance;
	public final RenderSurface surface;
	public final Bitmap normalImage;
	public final Bitmap hoverImage;
	private final Paint fillStyle;
	private final Paint strokeStyle;
	private final Paint highlightStyle;
	private final Paint shadowStyle;
	private final int sizePx;
	private final int dpiScale;

	public DialImage(Display display, Graphics graphics, Appearance appearance, Paint mainShade, Paint contrastShade, Paint lightShade, Paint shadowShade, int sizePixel,
			int actualDpi) {
		this.graphics = graphics;
		this.appearance = appearance;
		this.fillStyle = mainShade;
		this.strokeStyle = contrastShade;
		this.highlightStyle = lightShade;
		this.shadowStyle = shadowShade;
		this.sizePx = sizePixel;
		this.dpiScale = actualDpi;
		
		// Scale factor applied to every appearance radius and line width drawn below.
		double d = sizePixel * WidgetNavigation.indexToQuarter(actualDpi);
		// Side length, in pixels, of all three square images, taken from the appearance diameter
		// at this pixel ratio.
		int size = (int) WidgetNavigation.scaleLongDown(appearance.diameter(), actualDpi, 1);
		DoublePoint dialCenter = new DoublePoint(size * .5, size * .5);
		Graphics2DFactory factory = display.getGraphicsFactory();
		surface = display.createSurface(size, size, BitmapFormat.ARGB32);
		GraphicsOutput image = surface.createGraphics();
		image.scale(0.01);
		image.arcTo(dialCenter.getX(), dialCenter.getY(), appearance.dotRadius() * d, 0, 2.0 * Math.PI);
		image.closePath();
		Gradient gradient = image.createLinearGradient(0, 0, 0, size);
		// Half the graphics line width sets how much the top stop is tinted, and 0.15 of that sets
		// the bottom stop; the middle band from 0.7 to 0.8 keeps the plain main shade.
		float baseSize = graphics.lineWidth() * 0.5f;
		gradient.addColorStop(0, mainShade.tint(0, 0, baseSize));
		gradient.addColorStop(0.7, mainShade);
		gradient.addColorStop(0.8, mainShade);
		gradient.addColorStop(1.0, mainShade.tint(0, 0, 0.15f * baseSize));
		PaintHelper.drawShadow(image, lightShade, shadowShade, gradient, contrastShade, sizePixel);
		gradient.dispose();
		image.verifyState();
		// alpha mask of the value arc
		normalImage = factory.createBitmap(size, size, BitmapFormat.A8);
		GraphicsOutput normal = normalImage.createGraphics();
		normal.scale(0.01);
		normal.setStrokeWidth(appearance.lineWidth() * d);
		normal.setColor(1, 1, 1);
		// Covers the whole track, from START_DEGREES to START_DEGREES + ARC_DEGREES; with the
		// default 80-degree gap that is 130° to 410°, leaving the opening centered at 90°.
		normal.arcTo(dialCenter.getX(), dialCenter.getY(), appearance.arcRadius() * d, Math.toRadians(CircularDial.START_DEGREES), Math
				.toRadians(CircularDial.START_DEGREES + CircularDial.ARC_DEGREES));
		normal.endLayer();
		normal.verifyState();
		// alpha mask of the center dot
		hoverImage = factory.createBitmap(size, size, BitmapFormat.A8);
		GraphicsOutput inactive = hoverImage.createGraphics();
		inactive.scale(0.01);
		inactive.setColor(1, 1, 1);
		inactive.addCircle(dialCenter.getX(), dialCenter.getY(), appearance.dotRadius() * d);
		inactive.strokePath();
		inactive.verifyState();
	}

	/**
	 * Graphics and appearance are compared by reference, sizes and pixel ratio by exact value, and
	 * the four paints with sameAs, so any change of color yields a different image.
	 */
	boolean matches(Graphics graphics, Appearance appearance, Paint mainShade, Paint contrastShade, Paint lightShade, Paint shadowShade, int sizePixel,
			int actualDpi) {
		return (this.graphics == graphics 
				&& this.appearance == appearance 
				&& sizePixel == sizePx
				&& actualDpi == dpiScale 
				&& mainShade.sameAs(fillStyle)
				&& contrastShade.sameAs(strokeStyle) 
				&& lightShade.sameAs(highlightStyle)
				&& shadowShade.sameAs(shadowStyle));
	}
	
	public Bitmap getNormalImage() {
		return normalImage;
	}
}
