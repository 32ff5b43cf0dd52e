package unnamed;

/**
 * Class implementing a <code>ColorStyle</code>.
 */
public class ColorStyle extends ColorStyleBase implements ColorSource
{
	// ------------------------------------------------------------------------
	/**
	 * Predefined style to use an absolute transparent color.
	 */
	public static final ColorStyle TRANSPARENT = createAbsolute("Transparent", ColorValue.TRANSPARENT);
	/**
	 * Predefined style to use an the source image for colorization.
	 */
	public static final ColorStyle IMAGE_SOURCE = createAbsolute("Image Source", ColorValue.TRANSPARENT);
	/**
	 * Predefined style to use an absolute white color.
	 */
	public static final ColorStyle WHITE = createAbsolute("White", ColorValue.WHITE);
	/**
	 * Predefined style to use an absolute black color.
	 */
	public static final ColorStyle BLACK = createAbsolute("Black", ColorValue.BLACK);
	/**
	 * Predefined style using an adjusted background.
	 */
	public static final ColorStyle SAME_AS_BACKGROUND = createRelativeToBackground("Same as background", 0, 0, 0);

	// ------------------------------------------------------------------------
	/**
	 * Creates a {@link ColorStyle} with the {@link ColorMode#ABSOLUTE} mode.
	 *
	 * @param name a human readable name of the new style.
	 * @param color the color to use with the new style.
	 *
	 * @return the new style.
	 */
	public static ColorStyle createAbsolute(String name, ColorValue color)
	{
		ColorStyle style = new ColorStyle();
		// Each factory initializes first, then finishes, then checks validity. That check runs
		// only with assertions enabled.
		style.init(name, ColorMode.ABSOLUTE, color, 0, 0, 0);
		style.finish();
		assert (Assertions6.check(style.isValid()));
		// IMAGE_SOURCE uses the same color value as TRANSPARENT but is a separate object, so
		// identity comparisons can tell them apart.
		return style;
	}

	/** As {@link #createAbsolute(String, ColorValue)}, of a colour. */
	public static ColorStyle createAbsolute(String name, Color color)
	{
		return createAbsolute(name, ColorValue.of(color));
	}

	// ------------------------------------------------------------------------
	/**
	 * Creates a {@link ColorStyle} with the {@link ColorMode#BLENDED_ON_BACKGROUND}
	 * mode.
	 *
	 * @param name a human readable name of the new style.
	 * @param color the color to use with the new style.
	 *
	 * @return the new style.
	 */
	public static ColorStyle createBlended(String name, ColorValue color)
	{
		ColorStyle style = new ColorStyle();
		style.init(name, ColorMode.BLENDED_ON_BACKGROUND, color, 0, 0, 0);
		style.finish();
		assert (Assertions6.check(style.isValid()));
		return style;
	}

	// ------------------------------------------------------------------------
	/**
	 * Creates a {@link ColorStyle} with the {@link ColorMode#RELATIVE_TO_COLOR}
	 * mode.
	 *
	 * @param name a human readable name of the new style.
	 * @param baseColor the base color to use with the new style's follow color.
	 * @param lightnessDelta the lightness value to add to the aligned color.
	 * @param saturationDelta the saturation value to add to the aligned color.
	 * @param alphaDelta the alpha value to add to the aligned color.
	 *
	 * @return the new style.
	 */
	public static ColorStyle createRelativeToColor(String name, ColorStyle baseColor,
													float lightnessDelta, float saturationDelta, float alphaDelta)
	{
		ColorStyle style = new ColorStyle();
		style.init(name, ColorMode.RELATIVE_TO_COLOR, ColorValue.TRANSPARENT, lightnessDelta, saturationDelta, alphaDelta);
		// The base color is set after init and before finish, so finish and the validity check see
		// it.
		style.baseColor = baseColor;
		style.finish();
		assert (Assertions6.check(style.isValid()));
		return style;
	}

	// ------------------------------------------------------------------------
	/**
	 * Creates a {@link ColorStyle} with the {@link ColorMode#RELATIVE_TO_BACKGROUND}
	 * mode.
	 *
	 * @param name a human readable name of the new style.
	 * @param lightnessDelta the lightness value to add to the aligned color.
	 * @param saturationDelta the saturation value to add to the aligned color.
	 * @param alphaDelta the alpha value to add to the aligned color.
	 *
	 * @return the new style.
	 */
	public static ColorStyle createRelativeToBackground(String name,
														float lightnessDelta, float saturationDelta, float alphaDelta)
	{
		ColorStyle style = new ColorStyle();
		// The placeholder TRANSPARENT value is passed because init asserts a non-null color even
		// for modes that take their color from elsewhere.
		style.init(name, ColorMode.RELATIVE_TO_BACKGROUND, ColorValue.TRANSPARENT, lightnessDelta, saturationDelta, alphaDelta);
		style.finish();
		assert (Assertions6.check(style.isValid()));
		return style;
	}

	// ------------------------------------------------------------------------
	/**
	 * Instances are created through the static factory methods, e.g.
	 * {@link #createAbsolute(String, ColorValue)}.
	 */
	protected ColorStyle()
	{
	}

	// ------------------------------------------------------------------------
	/**
	 * Initializes the style for later use.
	 *
	 * @param name the human readable name of the style for later reference.
	 * @param mode the mode of the style.
	 * @param color the color used by the style.
	 */
	protected final void init(String name, ColorMode mode, ColorValue color,
								float lightnessDelta, float saturationDelta, float alphaDelta)
	{
		super.setName(name);
		// These checks run only with assertions on. A null mode or color otherwise reaches
		// configure unchecked.
		assert (Assertions6.check(mode != null));
		assert (Assertions6.check(color != null));
		configure(mode, color, lightnessDelta, saturationDelta, alphaDelta);
	}

	// ------------------------------------------------------------------------
	/**
	 * Returns the human readable name of this style.
	 *
	 * @return the name of this style.
	 */
	@Override
	public String toString()
	{
		return (getName());
	}

	// ------------------------------------------------------------------------
	/**
	 * Resolves this style in the context of a given widget.
	 *
	 * @param widget the widget to extract the necessary information for
	 *               style resolution from.
	 * @return the resolved color.
	 */
	public Paint derive(Widget widget)
	{
		return Paint.of(resolveColor(widget).getValue());
	}

	public ColorValue resolveColor(Widget widget)
	{
		ColorValue base = null;
		// For ABSOLUTE the base stays null, which resolveFromSource accepts because that mode
		// never reads the source.
		switch (getMode())
		{
			case RELATIVE_TO_COLOR:
			case RELATIVE_TO_BACKGROUND:
			case BLENDED_ON_BACKGROUND:
				// RELATIVE_TO_COLOR also takes the widget background. It is passed down the
				// base-color chain, so a RELATIVE_TO_BACKGROUND base at the end of the chain can
				// use it.
				base = widget.getBackground();
				break;
		}
		return (resolveFromSource(base));
	}

	// ------------------------------------------------------------------------
	/**
	 * Resolves this style over a colour of a theme, as {@link #resolveFromSource(ColorValue)}.
	 *
	 * @return the resolved colour, as a colour of the theme.
	 */
	public ThemeColor resolveFromSource(ThemeColor source)
	{
		return (ThemeColor.of(resolveFromSource((ColorValue) source)));
	}

	/**
	 * Resolves this style for a widget, as {@link #resolveColor(Widget)}.
	 *
	 * @return the resolved colour, as a colour of the theme.
	 */
	public ThemeColor resolveFor(Widget widget)
	{
		return (ThemeColor.of(resolveColor(widget)));
	}

	// ------------------------------------------------------------------------
	/**
	 * Resolves this style in the context of a given base color from which to
	 * derive to result. In addition to the other {@link #resolveColor(Widget)}
	 * this method allows to resolve a color independent from a widget
	 *
	 * @param source the source value to use on demand for resolution.
	 * @return the resolved color.
	 */
	public ColorValue resolveFromSource(ColorValue source)
	{
		switch (getMode())
		{
			case RELATIVE_TO_COLOR:
				// Each style in the chain adjusts its own base's result. For example, a base that
				// resolves to the background, with lightness 0.1 here, yields the background
				// lightened by 0.1. The chain must end in a style of another mode, or this
				// recursion does not stop.
				return (getBaseColor().resolveFromSource(source).adjust(getLightness(), getSaturation(), getAlpha()));
			case RELATIVE_TO_BACKGROUND:
				assert (Assertions6.check(source != null));
				return (source.adjust(getLightness(), getSaturation(), getAlpha()));
			case BLENDED_ON_BACKGROUND:
				assert (Assertions6.check(source != null));
				return (getAbsoluteColor().blendWith(source));
			case ABSOLUTE:
				return (getAbsoluteColor());
		}
		// Reached only for a ColorMode constant with no case above.
		throw new IllegalStateException("Unimplemented ColorStyle mode: " + getMode());
	}

	// ------------------------------------------------------------------------
	/**
	 * Sets this style's mode. Modes that use a base color get
	 * {@link #TRANSPARENT} if none is set yet; all other modes drop the
	 * base color reference.
	 */
	@Override
	public void setMode(ColorMode value)
	{
		// These two modes read a base color reference, so one is ensured before the mode changes.
		// An existing reference is kept.
		if (value == ColorMode.RELATIVE_TO_COLOR || value == ColorMode.BLENDED_ON_BACKGROUND)
		{
			if (baseColor == null) {
				setColorRef(TRANSPARENT);
			}
		}
		else {
			// All other modes drop the reference, so a later switch back to a base-using mode
			// starts from TRANSPARENT.
			setColorRef((ColorStyleRef)null);
		}
		// The reference is settled before the mode change is passed on.
		super.setMode(value);
	}
}
