/*
 * Draws one controller parameter: a knob, slider or encoder graphic for the parameter's normalized
 * value, then two text lines for a label and the formatted current value. create fixes the proxy,
 * color index and control type, and binds the widget's name property handle to the given data
 * source. Knob and slider also mark where the hardware control last was and use the inactive color
 * until the proxy reports the value caught. When the proxy has no target, paint draws only what
 * the base class draws.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Size;
import com.drarovan.extension.controller.api.HardwareControlType;
import com.drarovan.flt.control_surface.values.ManuallyMappedParameterTarget;
import com.drarovan.flt.control_surface.values.ParameterProxy;
import com.drarovan.flt.control_surface.values.ParameterTarget;
import com.drarovan.flt.control_surface.values.RangedValueProxy;
import com.drarovan.flt.control_surface.values.RangedValueTarget;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.LineCap;

public class ParameterWidget extends WidgetBase2
{
	/**
	 * Picks the accent color through AccentColors.forIndex when painting.
	 */
	private int index;
	private ParameterProxy parameterProxy;

	/**
	 * Use this factory so initialize runs before completeInitialization; the protected constructor
	 * alone leaves the proxy null.
	 */
	public static ParameterWidget create(final ParameterProxy parameterProxy_, final DataSource source_,
			final int index_, final HardwareControlType controlType_)
	{
		final ParameterWidget parameterWidget = new ParameterWidget();
		parameterWidget.initialize(parameterProxy_, source_, index_, controlType_);
		parameterWidget.completeInitialization();
		assert Assert.check(parameterWidget.isConstructed());
		return parameterWidget;
	}

	protected ParameterWidget()
	{
	}

	protected final void initialize(final ParameterProxy parameterProxy_, final DataSource source_,
			final int index_, final HardwareControlType controlType)
	{
		super.initWidget();
		initBase();
		parameterProxy = parameterProxy_;
		index = index_;
		this.controlType = controlType;
		bindObservable(createObjectHandle(), source_);
	}

	/**
	 * KNOB is only the default before initialize, which always overwrites it.
	 */
	private HardwareControlType controlType = HardwareControlType.KNOB;

	@Override
	public void paint(final GraphicsOutput gfx)
	{
		super.paint(gfx);
		final Color accent3 = AccentColors.forIndex(this, index).resolve(this);

		// With no target there is nothing to show, so the control and text are skipped.
		final ParameterTarget t = (ParameterTarget) parameterProxy.getTarget();
		if (t == null)
		{
			return;
		}
		final RangedValueTarget valueProxy = t.getValueTarget();

		final double value = valueProxy.getCurrentNormalizedValue();
		final Target blockFill = getSkin().getBlockColors().getFill();
		gfx.replacePaint(getColorScheme().colorFor(blockFill, this));
		final long border = (long) gfx.getFontExtents().getHeight();
		final long mid = (long) (gfx.getLineWidth() * 3);
		final long innerWidget = getInnerSize();
		// border is one font height and is used as text line height; barOffsetX becomes the text's
		// y. Example: innerWidget 40, border 12, mid 3 gives (40 - 24 + 3) / 2 = 9 with long
		// division.
		final long barOffsetX = (innerWidget - 2 * border + mid) / 2;

		switch (controlType)
		{
			case KNOB:
				drawKnob(gfx, value, accent3, 0, innerWidget);
				break;
			case SLIDER:
				// The slider is inset by scaled(2) at top and bottom, so its height is innerWidget
				// minus twice that.
				drawSlider(gfx, value, accent3, scaled(2), innerWidget - 2 * scaled(2));
				break;
			case ENCODER:
				drawEncoder(gfx, value, accent3, 0, innerWidget);
				break;
			default:
				break;
		}
		// Text starts scaled(4) to the right of the control area, which is innerSize wide.
		final long textLeft = getInnerSize() + scaled(4);
		final DoubleRectangle r = new DoubleRectangle(textLeft, barOffsetX, getWidth() - textLeft, border);

		final int maxStringLength = 8;
		// Manually mapped targets show the target's own name; others show this widget's bound
		// string value.
		final String desc = t instanceof ManuallyMappedParameterTarget ? valueProxy.getName() : getValue();

		// The label is cut to 8 characters before upper-casing, then drawn vertically centered in
		// r.
		TextPainter.drawText(gfx, r, new SimpleTruncatableString(desc).getLimited(maxStringLength).toUpperCase(),
				accent3, 0, 0.5);

		final TruncatableString descriptionString = valueProxy
				.createTruncatableStringForValue(valueProxy.getCurrentValue());

		// the value is drawn one text line below the name
		r.setY(r.getY() + border);

		TextPainter.drawText(gfx, r, descriptionString.getLimited(maxStringLength),
				getPalette().getValueText().resolve(this), 0, 0.5);
	}

	/**
	 * Fetches a cached dial image keyed by style, metrics, fill and stroke colors, two transparent
	 * paints and the display pixel ratio.
	 */
	private DialImage getKnobBitmap(final GraphicsOutput gfx)
	{
		final DialImageCache pool = CircularDial.getImageSet(getColorScheme());
		final Graphics knobStyle = getVisualStyle();
		final Appearance metrics = getLayoutMetrics();
		final Color paint1 = knobStyle.fillStyle().resolve(this);
		final Color paint2 = knobStyle.strokeStyle().resolve(this);
		final Color paint3 = Color.TRANSPARENT;
		knobStyle.highlightStyle().resolve(this);
		final Color paint4 = Color.TRANSPARENT;

		return pool.getOrCreate(knobStyle, metrics, Paint.of(paint1), Paint.of(paint2),
				Paint.of(paint3), Paint.of(paint4), 1, getAttachment().getDisplay().getPixelRatio());
	}

	private Graphics getVisualStyle()
	{
		return Localization.current().getDefaultTheme().getSignatureNode().get();
	}

	/**
	 * Centers the dial image on (x, y) and draws it, then draws an arc from 0 to the value in the
	 * given color; when drawArc returns true the image is drawn again. Example: a 40x40 image at
	 * (20, 22) lands with its top-left at (0, 2).
	 */
	private void drawBitmap(final GraphicsOutput gfx, final double x, final double y, final double value_,
			final Color accent3)
	{
		final double fill = value_;

		final DialImage imageSet = getKnobBitmap(gfx);
		final Bitmap image = imageSet.getNormalImage();
		// Arc radius in device units: theme arc radius times display scale.
		final double accent_size = getLayoutMetrics().arcRadius() * getDisplayScale();

		final double rx = x - image.getWidth() * 0.5;
		final double ry = y - image.getHeight() * 0.5;
		gfx.setPaint2(getVisualStyle().backgroundStyle().resolve(this));
		gfx.drawImage2(image, rx, ry);

		gfx.beginPath();
		gfx.setPaint2(accent3);
		if (CircularDial.drawArc(gfx, 0, fill, new DoublePoint(x, y), accent_size))
		{
			gfx.save();
			gfx.drawImage2(image, rx, ry);
		}
		gfx.endPath();
	}

	private Appearance getLayoutMetrics()
	{
		return Localization.current().getDefaultTheme().getMarkerNode().get();
	}

	private void drawKnob(final GraphicsOutput gfx, final double value_, final Color accent3, final long y,
			final long size)
	{
		gfx.beginPath();
		final double mid = size * 0.5;
		// The center sits scaled(2) below the middle of the size-square, matching the slider's top
		// inset.
		final double centerY = (y) + size * 0.5 + scaled(2);
		final Appearance metrics = getLayoutMetrics();
		final double outerRadius = metrics.dotRadius() * gfx.getLineWidth();
		// The hardware marker runs radially from 30% of the outer radius out to the full outer
		// radius.
		final double innerRadius = outerRadius * 0.3;
		final RangedValueProxy valueProxy = parameterProxy.getValueProxy();
		final double lastSetControllerValue = valueProxy.getLastSetControllerValue();
		// A negative last controller value means no hardware position is known, so the marker is
		// skipped and the arc is drawn inactive.
		final boolean notCaught = !valueProxy.hasBeenCaught() || lastSetControllerValue < 0;

		// marks the position of the hardware control
		if (lastSetControllerValue >= 0)
		{
			// The angle is START_ANGLE plus SWEEP_ANGLE times the normalized hardware value, so
			// 0.5 points halfway along the sweep.
			final double angle = Math.toRadians(CircularDial.START_ANGLE
					+ CircularDial.SWEEP_ANGLE * lastSetControllerValue);
			final double lineWidth = gfx.getLineWidth() * 2.5;
			gfx.setLineJoin(LineCap.BUTT);
			gfx.setPaint2(accent3);
			gfx.setStrokeWidth(lineWidth);
			gfx.moveTo(mid + innerRadius * Math.cos(angle), centerY + innerRadius * Math.sin(angle));
			gfx.lineTo3(mid + outerRadius * Math.cos(angle), centerY + outerRadius * Math.sin(angle));
			gfx.endLayer();
		}
		drawBitmap(gfx, mid, centerY, value_, notCaught ? getPalette().getInactive().resolve(this) : accent3);
		gfx.endPath();
	}

	private void drawSlider(final GraphicsOutput gfx, final double value_, final Color accent3, final long y,
			final long height)
	{
		gfx.beginPath();
		final long left = scaled(16);
		final long width = scaled(4);
		gfx.addRect(left, y, width, height);
		gfx.setPaint2(getVisualStyle().backgroundStyle().resolve(this));
		gfx.strokePath();
		final RangedValueProxy valueProxy = parameterProxy.getValueProxy();
		final boolean notCaught = !valueProxy.hasBeenCaught();
		final double lastSetControllerValue = valueProxy.getLastSetControllerValue();
		// y grows downward, so the filled part hangs from the bottom. Example: y=2, height=36,
		// value 0.25 gives top 29 and a fill 9 high that ends at 38 = y + height.
		final double top = y + (1 - value_) * height;
		final double barTop = y + (1 - lastSetControllerValue) * height;

		// arrow beside the bar marks the position of the hardware control
		if (lastSetControllerValue >= 0)
		{
			final double defarrowLength = scaled(4);
			// The arrow is a triangle pointing at the bar's right edge; its half-height is two
			// thirds of its length.
			final double arrowShank = defarrowLength * 2.0 / 3;
			gfx.setPaint2(accent3);
			gfx.moveTo(left + width, barTop);
			gfx.lineTo3(left + width + defarrowLength, barTop - arrowShank);
			gfx.lineTo3(left + width + defarrowLength, barTop + arrowShank);
			gfx.closePath();
			gfx.strokePath();
		}
		gfx.setPaint2(notCaught ? getPalette().getInactive().resolve(this) : accent3);
		gfx.addRect(left, top, width, height * value_);
		gfx.strokePath();
		gfx.endPath();
	}

	private void drawEncoder(final GraphicsOutput gfx, final double value_, final Color accent3, final long y,
			final long size)
	{
		gfx.beginPath();
		final double x = size * 0.5;
		// Unlike the knob, the encoder shows no hardware marker and always uses the accent color.
		drawBitmap(gfx, x, y + size * 0.5 + scaled(2), value_, accent3);
		gfx.endPath();
	}

	@Override
	protected void onTextChanged(final String oldText)
	{
		super.onTextChanged(oldText);
		// Repaints so the drawn label follows changes to the bound value.
		repaint();
	}

	@Override
	protected Size getPreferredSize()
	{
		return scaledSize(89, 25);
	}

	@Override
	protected Size getMinimumSize()
	{
		// A zero minimum lets the layout shrink this widget without limit.
		return Size.zero();
	}
}
