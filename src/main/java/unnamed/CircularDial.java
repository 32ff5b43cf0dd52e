package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.TextExtents;
import com.drarovan.graphics.TextRenderer;
import com.drarovan.windowing_system.Display;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A circular UI element to represent continuous parameters.
 * @see Appearance
 */
public class CircularDial extends DialBase {
	
	/**
	 * Gap at the bottom of the dial in degrees. ARC_DEGREES and START_DEGREES are computed from it
	 * once, when the class is initialized, so changing it later does not move them.
	 */
	public static double GAP_DEGREES    = 80;
	/**
	 * Sweep of the usable arc: 360 - 80 = 280 degrees.
	 */
	public static double ARC_DEGREES    = 360 - GAP_DEGREES;
	/**
	 * Angle of value 0: 90 + 40 = 130 degrees. Value 1 then lands at 130 + 280 = 410 degrees,
	 * which is 50 degrees.
	 */
	public static double START_DEGREES  = 90 + (GAP_DEGREES / 2);  
	
	/**
	 * Smallest forced span as a fraction of the range, 7 / 280 = 0.025, which is 7 degrees of arc.
	 * It is read from ARC_DEGREES when the instance is created.
	 */
	public double minSpan = 7.0 / ARC_DEGREES;
	
	private ColorStyle styleOverride = null;

	/**
	 * Factory method to create dial.
	 * @param graphics {@linkplain Graphics} style to use
	 * @param appearance {@linkplain Appearance} style to use
	 * @return a new dial instance
	 */
	public static CircularDial create(Graphics graphics, Appearance appearance) {
		// Graphics and appearance are assigned before activate, so the dial is never active
		// without a style.
		CircularDial b = new CircularDial();
		b.initialize(graphics, appearance);
		b.activate();
		assert (DebugAssert.check(b.isValid()));
		return b;
	}
	
	/**
	 * factory method to create dial with the default theme
	 * @return a new dial instance
	 */
	public static CircularDial createDefault() {
		DefaultTheme t = Localization.current().getDefaultTheme();
		return create(t.getSignatureNode().get(), t.getMarkerNode().get());
	}


	/**
	 * factory method to create a dial with a specific {@linkplain Graphics} component
	 * @param graphics the component to use
	 * @return a new dial instance
	 */
	public static CircularDial createWithGraphics(Graphics graphics) {
		CircularDial b = create(graphics, Localization.current().getDefaultTheme().getMarkerNode().get());
		return b;
	}

	/**
	 * factory method to create a dial with a certain visual style ({@linkplain Appearance}) 
	 * @param appearance the look to use 
	 * @return a new dial instance
	 */
	public static CircularDial createWithAppearance(Appearance appearance) {
		CircularDial b = create(Localization.current().getDefaultTheme().getSignatureNode().get(), appearance);
		return b;
	}


	/**
	 * internal init method
	 * @param graphics graphics style
	 * @param appearance look data
	 */
	protected final void initialize(Graphics graphics, Appearance appearance) {
		prepare();
		assignValues(graphics, appearance);
	}

	@Override
	public boolean hasBackground() {
		return false;
	}


	/**
	 * builds a closed path covering the part of the dial between two values
	 * @param graphics2d plain {@link GraphicsOutput} object 
	 * @param startValue left end of the curve, in unmapped dial range
	 * @param endValue right end of the curve, in unmapped dial range
	 * @param dialCenter the center of the dial
	 * @param radius the mapped dial radius the path has to cover
	 * @return whether a path was built (false if the span is too small)
	 */
	public static boolean drawArc(GraphicsOutput graphics2d, double startValue, double endValue, DoublePoint dialCenter, double radius) { 
		// Values in 0..1 map linearly onto the arc; values outside that range overshoot the gap.
		double startDegrees = Math.toRadians(START_DEGREES + ARC_DEGREES * startValue);
		double endDegrees = Math.toRadians(START_DEGREES + ARC_DEGREES * endValue);
		double epsilon = 0.001; 
		// A span under 0.001 rad adds nothing to the path. Callers must then skip the masked draw.
		if (Math.abs(endDegrees - startDegrees) < epsilon) {
			return false;
		}
		// Checked only after the epsilon test, so nearly equal values in either order just return
		// false.
		assert (DebugAssert.check(startValue <= endValue));
		// The arc is approximated by chords 60 degrees apart. A chord's midpoint sits at cos(30°)
		// ≈ 0.866 of its radius, so with 1.4 × radius it is at about 1.21 × radius. The polygon
		// therefore fully covers a circle of the given radius.
		double segmentRange = Math.toRadians(60);
		double jitter = radius * 1.4;
		double degreePos = startDegrees;
		{
			graphics2d.resetTransform();
			// The path starts at the center, so the shape is a wedge rather than a band.
			graphics2d.moveTo(dialCenter);
			// A do-while always emits the start point. The loop stops once the next step would
			// reach within epsilon of the end; the exact end point is added afterwards.
			do {
				graphics2d.lineTo(pointOnArc(dialCenter, degreePos, jitter));
				degreePos += segmentRange;
			} while (degreePos + epsilon < endDegrees);
			graphics2d.lineTo(pointOnArc(dialCenter, endDegrees, jitter));
			graphics2d.closePath();
		}
		return true;
	}

	
	/**
	 * paints the center dot and, for a non-zero offset, the arc between the value and the offset base
	 * @param graphics2d raw {@link GraphicsOutput} object
	 * @param color color to fill the arc 
	 * @param baseOffset arcs base offset relative to the center (0)
	 * @param expandedStyle if set, the dot is painted in the unchanged color
	 */
	public void paintArc(GraphicsOutput graphics2d, Paint color, double baseOffset, boolean expandedStyle) {
		double startValue = value;
		// Offset base normalized to 0..1, e.g. min 0, max 10, base 5, offset 2 gives 0.7. Requires
		// max != min.
		double endValue = (base + baseOffset - min) / (max - min); 
		getGraphics();
		Appearance a = getAppearance();
		DoublePoint dialCenter = getCenter();
		double radius = a.dotRadius() * getDpiScale();
		{
			if (baseOffset != 0) {
				graphics2d.setPaint2(color.shade(0f, 0f, -.13f).withAlpha(0.8f));
				graphics2d.addCircle(dialCenter.getX(), dialCenter.getY(), radius);
				graphics2d.strokePath();
				graphics2d.setPaint2(Paint.FOREGROUND);
				double startDegrees = Math.toRadians(START_DEGREES + ARC_DEGREES * startValue);
				double endDegrees = Math.toRadians(START_DEGREES + ARC_DEGREES * endValue);
				// Both branches trace the same wedge between the two angles. Only the direction
				// and the end at which the center is joined differ.
				if (endDegrees < startDegrees) {
					graphics2d.moveTo(dialCenter);
					graphics2d.arcTo(dialCenter.getX(), dialCenter.getY(), radius, endDegrees, startDegrees);
				} else {
					graphics2d.arcTo(dialCenter.getX(), dialCenter.getY(), radius, startDegrees, endDegrees);
					graphics2d.lineTo(dialCenter);
				}
				// The arc is drawn at twice the current line width.
				graphics2d.setStrokeWidth(2 * graphics2d.getLineWidth());
				graphics2d.endLayer();
			}	else {
				// Without expandedStyle the dot is darkened and drawn at 30% alpha.
				graphics2d.setPaint2(expandedStyle ? color : color.shade(0f, 0f, -.4f).withAlpha(0.3f));
				graphics2d.addCircle(dialCenter.getX(), dialCenter.getY(), radius);
				graphics2d.strokePath();
			}
		}
	}

	/**
	 * calculates point on an arc by angle
	 * @param dialCenter the center of the arc
	 * @param degrees the angle relative to the center of the arc
	 * @param radius the arcs radius
	 * @return a point containing the requested coordinates
	 */
	private static DoublePoint pointOnArc(DoublePoint dialCenter, double degrees, double radius) {
		return new DoublePoint(dialCenter.getX() + radius * Math.cos(degrees), dialCenter.getY() + radius * Math.sin(degrees));
	}

	
	@Override
	protected void onValueSet(double value) {
		super.onValueSet(value);
		updateValue();
	}

	/**
	 * Sets graphics style by name, looked up in the theme.
	 * @param graphicsName the particular style registered for the dial
	 */
	public void setFontName(String graphicsName) {
		setGraphics((GraphicsValue) getThemeBase().getSignatureNode().lookup(graphicsName));
	}

	/**
	 * Sets the appearance by name, looked up in the theme.
	 * @param appearanceName the particular style registered for the dial
	 */
	public void setTextStyle(String appearanceName) {
		setAppearance((AppearanceValue) getThemeBase().getMarkerNode().lookup(appearanceName));
	}

	/**
	 * gets the graphics object. If none is set, uses the theme's default graphics.
	 * @return the graphics style
	 */
	@Override
	public Graphics getGraphics() {
		// Falls back to the theme's default graphics when none is set, unlike the base class,
		// which returns the field as is.
		return graphics == null ? getThemeBase().getSignatureNode().get() : graphics;
	}

	/**
	 * Images are shared per attachment and keyed by style objects, the four resolved paints, size
	 * 1 and the device pixel ratio. Any change in those values creates a new cache entry.
	 */
	DialImage getCachedImage() {
		DialImageCache registry = getImageSet(getAttachment());
		Paint mainShade =  getGraphics().fillStyle().resolveColor(this);
		Paint detailShade =  getGraphics().strokeStyle().resolveColor(this);
		Paint lightShade =  getGraphics().highlightStyle().resolveColor(this);
		Paint shadowShade =  getGraphics().shadowStyle().resolveColor(this);
		
		return registry.getOrCreate(getGraphics(), getAppearance(), mainShade, detailShade, lightShade,
				 shadowShade, 1, getDevice().getPixelRatio());
	}

	private static final Map imageCache = new WeakHashMap<>();
		
	/**
	 * One cache per attachment, created lazily with that attachment's display. Later calls return
	 * the same instance.
	 */
	public static DialImageCache getImageSet(Attachment attachment) { 
		DialImageCache result = (DialImageCache) imageCache.get(attachment);
		if (result == null) {
			Display display = attachment.getDisplay();
			result = new DialImageCache(display);
			imageCache.put(attachment, result);
		}
		return result;
	}

	@Override
	public void paint(GraphicsOutput g2d) {
		{
			g2d.scale(0.1);
			Graphics p = getGraphics();
			Appearance graphics = getAppearance();
			long xOffset = getLeftOffset();
			DoublePoint dialCenter = getCenter();

			DialImage dialImage = getCachedImage();
			// The pre-rendered body goes first. The arcs and the indicator are painted over it.
			dialImage.surface.drawTo(g2d, xOffset, 0);
			
			// normalImage is an alpha mask, so the track takes the paint set here.
			g2d.setPaint2(p.backgroundStyle().resolveColor(this));

			g2d.drawImage2(dialImage.normalImage, xOffset, 0);
			
			double targetValue = getTargetValue();
			boolean mainFrontChain = isHovered();
			boolean showHoverFront = mainFrontChain && MathUtil.isBetween(previousValue, targetValue, value);
			boolean showMainFront = mainFrontChain && MathUtil.isBetween(targetValue, previousValue, value);
			Paint frontPaint = getIndicatorStyle().resolveColor(this);
			Paint backPaint = getPalette().focusStyle().resolveColor(this);
			Paint hoverPaint = getPalette().hoverStyle().resolveColor(this);
			double indicatorRadius = graphics.arcRadius() * getDpiScale();
			{
				// With no difference between value and target, the arc is still drawn when a span
				// is forced.
				if (value != targetValue || isSpanForced()) {
					g2d.beginPath();
					g2d.setPaint2(showMainFront ? hoverPaint : frontPaint);
					// min/max keep start <= end, as drawArc asserts.
					double startValue = Math.min(targetValue, showHoverFront ? previousValue : value);
					double endValue = Math.max(targetValue, showHoverFront ? previousValue : value);
					// Widens a short span equally on both sides, e.g. span 0.01 becomes 0.025 by
					// adding 0.0075 to each end. The result may go below 0 or above 1.
					if (isSpanForced() && (endValue - startValue) < minSpan) {
						double overSize = minSpan - (endValue - startValue);
						startValue -= overSize * 0.5;
						endValue += overSize * 0.5;
					}
					// The mask is drawn only when drawArc built a path. A tiny span leaves the
					// path empty.
					if (drawArc(g2d, startValue, endValue, dialCenter, indicatorRadius)) {
						g2d.save();
						g2d.drawImage2(dialImage.normalImage, xOffset, 0);
					}
					g2d.endPath();
				}
				
				// The second arc, between the previous value and the current or target value, is
				// painted only while hovered.
				if (mainFrontChain) {
					if (value != previousValue) {
						g2d.beginPath();
						g2d.setPaint2(showHoverFront ? hoverPaint : backPaint);
						if (drawArc(g2d, Math.min(previousValue, showMainFront ? targetValue : value), Math.max(previousValue, showMainFront ? targetValue : value), dialCenter, indicatorRadius)) {
							g2d.save();
							g2d.drawImage2(dialImage.normalImage, xOffset, 0);
						}
						g2d.endPath();
					}
				}
			}
			// Painted after the arcs so the pointer stays on top.
			paintIndicator(g2d, graphics.dotRadius() * getDpiScale());
			
			
			String text = getLabel();
			if (!text.isEmpty()) {
				Paint shade =  (lookOverride != null ? lookOverride : getThemeBase().getTrackBank().getLook()).resolveColor(this);
				g2d.drawGlyphs(getTextRenderer());

				TextExtents extents = g2d.measureText(text);
				FontExtents fontExtents = g2d.getFontExtents();
				// Horizontally centered, e.g. width 60 and text width 40 put x at 10.
				g2d.drawText( (getWidth() - extents.getWidth()) * 0.5, getTopOffset() + Math.round(fontExtents.getAscent()) - 4 * g2d.getLineWidth(), text, shade);
			}		
		}
	}

	private void paintIndicator(GraphicsOutput g2d, double outerRadius) {
		double value = this.value;
		double arcBase = angleToRadians(value);
		Paint realColor = styleOverride  != null ? styleOverride.resolveColor(this) : getGraphics().indicatorStyle().resolveColor(this);
		DoublePoint dialCenter = getCenter();
		double baseWeight = 2.5 * getDpiScale();
		double arrowRadius = getAppearance().markerRadius() * getDpiScale();
		// The pointer runs from the marker circle to the outer radius but is never shorter than
		// 5.5 scaled units. E.g. outer 20, marker 6 gives length 14; outer 8, marker 6 gives
		// length 5.5.
		double length = Math.max(5.5 * getDpiScale(), outerRadius - arrowRadius);
		{
			// The shadow extends 1 unit past each end and is 2 units wider than the pointer, so it
			// frames it.
			g2d.setPaint2(Paint.SHADOW.withAlpha(0.2f));
			g2d.moveTo(pointAt(arcBase, outerRadius - length - 1.0));
			g2d.lineTo(pointAt(arcBase, outerRadius + 1.0));
			g2d.closePath();
			g2d.setStrokeWidth(baseWeight + 2.0);
			g2d.endLayer();
			// A marker circle at the center is drawn only while an indicator style override is
			// set.
			if (styleOverride != null) {
				g2d.setStrokeWidth(2);
				g2d.addCircle(dialCenter.getX(), dialCenter.getY(), arrowRadius);
				g2d.closePath();
				g2d.endLayer();
			}
		}
		{
			g2d.setPaint2(realColor);
			g2d.moveTo(pointAt(arcBase, outerRadius - length));
			g2d.lineTo(pointAt(arcBase, outerRadius));
			g2d.setStrokeWidth(baseWeight);
			g2d.endLayer();
			if (styleOverride != null) {
				g2d.setPaint2(realColor);
				g2d.addCircle(dialCenter.getX(), dialCenter.getY(), arrowRadius);
				g2d.strokePath();
			}
		}		
	}
	

	/**
	 * maps a dial value to an angle in radians, respecting ARC_DEGREES and START_DEGREES
	 * values are in the range [0 .. 1]
	 * @param degrees the dial value to convert
	 * @return the angle in radians
	 */
	private double angleToRadians(double degrees) {
		// The parameter is a dial value, not degrees. 0 gives 130°, 0.5 gives 270°, 1 gives 410°.
		return Math.toRadians(START_DEGREES + ARC_DEGREES * degrees);
	}
	
	private TextRenderer getTextRenderer() {
		return getAttachment().textRendererFor(this);
	}

	/**
	 * get center of the dial
	 * @return the center point
	 */
	public DoublePoint getCenter() {
		double diameter = getDiameter();
		// The dial sits at the top of the element, so the center's y is half the diameter.
		return new DoublePoint(getLeftOffset() + diameter * 0.5, + diameter * 0.5);
	}

	private DoublePoint pointAt(double base, double outerRadius) {
		DoublePoint dialCenter = getCenter(); 
		return new DoublePoint(dialCenter.getX() + outerRadius * Math.cos(base),  dialCenter.getY() + outerRadius * Math.sin(base));
	}

	/** the left dial offset inside the dial 
	 * @return the offset */
	public long getLeftOffset() {
		int d = getDiameter();
		// Centers the dial horizontally, e.g. width 50 and diameter 40 give 5. Clamped to 0 when
		// the element is narrower than the dial.
		return Math.max(0, (getWidth() - d) / 2);
	}

	@Override
	protected void setLabel(String label) {
		super.setLabel(label);
		updateLabel();
	}

	protected CircularDial() {
	}
	
	@Override
	protected Size getMinimumSize() {
		return Size.empty();
	}

	@Override
	protected Size getPreferredSize() {
		return new Size(getDiameter(), getHeight());
	}

	private int getDiameter() {
		return (int) scaleByDpi(getAppearance().diameter());
	}

	private int getTopOffset() {
		return (int) scaleByDpi(getAppearance().offset());
	}
		
	@Override
	protected Size getMaxSize() {
		// Wide enough for whichever is larger, the dial or the label.
		return new Size(Math.max(getDiameter(), getTextWidth()), getHeight());
	}

	public long getHeight() {
		long t = getTopOffset();
		// Adds 12 scaled units for the label line only when a label is set.
		return label.isEmpty() ? t : t + scaleByDpi(12L);
	}

	protected long getTextWidth() {
		TextExtents tx = getTextRenderer().measureText(getLabel());
		getTextRenderer().getFontExtents();
		// Bearing is added so the glyphs' left offset is included. Rounded up so the label is not
		// clipped.
		double result = (tx.getWidth() + tx.getXBearing());
		return (long) Math.ceil(result);
	}

	@Override
	protected void onAttach(Attachment attachment) {
		super.onAttach(attachment);
		// Creates the image cache for this attachment up front, before the first paint.
		getImageSet(attachment);
	}
	
	@Override
	protected void onDetach() {
		super.onDetach();
	}
	
	private ColorStyle getIndicatorStyle() {
		if (getColorOverride() != null) {
			return getColorOverride();
		}
		return getGraphics().defaultIndicatorStyle();
	}
	
	/**
	 * sets a style that overrides the indicator color; while set, a marker circle is drawn at the center.
	 * @param style the style to use, or null for the default indicator color
	 */
	public void setIndicatorStyle(ColorStyle style) {
		this.styleOverride = style;
	}

	@Override
	protected Bounds getClipRect() {
		// The clip begins 6 scaled units short of the diameter, e.g. diameter 40 starts it at 34.
		long clipStart = getDiameter() - scaleByDpi(6L);  
		return new Bounds(0, clipStart, getWidth(), getFullHeight() - clipStart);
	}

	private boolean enabled = true;

	
	@Override
	protected boolean isEnabled() {
		return enabled ;
	}
	
	public void setEnabled(boolean state) {
		this.enabled = state;
	}	
}
