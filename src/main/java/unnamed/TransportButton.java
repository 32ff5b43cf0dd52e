/*
 * Clickable transport button that shows one icon per TransportMode and tints it with a fill that
 * refreshRenderState recomputes after changes of press, hover, scale, activity or visibility.
 * While blinking, the fill comes from BlinkController, with which the button registers when
 * attached or shown. Instances are built by create, which runs init before finishConstruction.
 * Hits in selection mode go to a TransportButtonHandler, and fireAction runs the stored callback.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

/**
 * Button view class.
 * 
 */
public class TransportButton extends ClickableView
{
	private RgbaColor fill = RgbaColor.CLEAR;

	private Runnable callback;

	private boolean pressed = false;

	TransportMode mode;

	private boolean hovered = false;

	/**
	 * Alpha multipliers: scale applies to the normal and hover fills and activeScale to the
	 * pressed ones. activeScale is assigned nowhere in this class, so pressed fills keep the
	 * palette alpha.
	 */
	private float scale = 1.0f, activeScale = 1.0f;

	boolean focused;

	private IconWidget icon;

	boolean enabled;

	// -- Creation --

	public static TransportButton create(final boolean enabled)
	{
		final TransportButton button = new TransportButton();
		button.init(enabled);
		button.finishConstruction();
		assert Assertions5.confirm(button.isConstructed());
		return button;
	}

	protected TransportButton()
	{
		super();
	}

	// -- Interface --

	public void setMode(final TransportMode mode)
	{
		this.mode = mode;
		updateIconPath();
	}

	// -- Implementation --

	protected final void init(final boolean enabled)
	{
		// The icon must exist before refreshRenderState and updateIconPath, which both call into
		// it. The mode defaults to PLAY so updateIconPath has a case to match.
		super.setUpView();
		setUpButton();
		mode = TransportMode.PLAY;
		icon = IconWidget.create();
		icon.setAlignment(Defaults.centered());
		addChild((WidgetNode) icon);
		this.enabled = enabled;
		refreshRenderState();
		updateIconPath();
	}

	private void updateIconPath()
	{
		String path = null;
		// A mode without a case leaves path null, and that null is passed to the icon.
		switch (mode)
		{
		case PLAY:
			path = "launcher/play.svg";
			break;
		case STOP:
			path = "launcher/stop.svg";
			break;
		case RETURN_TO_ARRANGEMENT:
			path = "launcher/return_to_arrangement.svg";
			break;
		case RECORD:
			path = "launcher/record.svg";
			break;
		default:
			break;
		}
		icon.setName(path);
	}

	protected RgbaColor createActiveFill()
	{
		// STOP and RETURN_TO_ARRANGEMENT ignore press, hover and scale and use the faded inactive
		// launcher color. Example: mode PLAY, not pressed, not hovered and scale 0.5 gives the
		// normal color with half its alpha.
		if (mode == TransportMode.RETURN_TO_ARRANGEMENT || mode == TransportMode.STOP)
		{
			return getSkin().getLauncherColors().inactiveColor().resolve(this).fade(0.3f);
		}
		else if (pressed && isPointerInside())
		{
			final RgbaColor source = hovered
				? getButtonPalette().pressedHoverColor().resolve(this)
				: getButtonPalette().pressedColor().resolve(this);
			return new RgbaColor(source.getRed(), source.getGreen(), source.getBlue(),
				source.getAlpha() * activeScale);
		}
		else
		{
			final RgbaColor source = hovered
				? getButtonPalette().hoverColor().resolve(this)
				: getButtonPalette().normalColor().resolve(this);
			return new RgbaColor(source.getRed(), source.getGreen(), source.getBlue(),
				source.getAlpha() * scale);
		}
	}

	/**
	 * Used instead of createActiveFill while the button is checked. STOP and RETURN_TO_ARRANGEMENT
	 * show the normal palette color, shifted by 0.2 in its third component while pressed with the
	 * pointer inside. Other modes show the launcher accent color.
	 */
	private RgbaColor createHoverFill()
	{
		if (mode == TransportMode.RETURN_TO_ARRANGEMENT || mode == TransportMode.STOP)
		{
			if (pressed && isPointerInside())
			{
				final RgbaColor source = getButtonPalette().normalColor().resolve(this).shift(0, 0, 0.2f);
				return new RgbaColor(source.getRed(), source.getGreen(), source.getBlue(),
					source.getAlpha() * activeScale);
			}
			else
			{
				final RgbaColor source = getButtonPalette().normalColor().resolve(this);
				return new RgbaColor(source.getRed(), source.getGreen(), source.getBlue(),
					source.getAlpha());
			}
		}
		else
		{
			return getSkin().getLauncherColors().accentColor().resolve(this);
		}
	}

	void refreshRenderState()
	{
		// Blinking takes precedence over the checked state and over all press and hover tints.
		if (isBlinking())
		{
			fill = BlinkController.INSTANCE.getCurrentColor();
		}
		else
		{
			fill = isChecked() ? createHoverFill() : createActiveFill();
		}
		icon.setColor(fill);
	}

	@Override
	protected void onVisibilityChanged(final boolean hierarchyVisible)
	{
		super.onVisibilityChanged(hierarchyVisible);
		// Registration changes only while showing, so a button that becomes hidden keeps its
		// current registration.
		if (isShowing())
		{
			if (isBlinking())
			{
				BlinkController.INSTANCE.register(this);
			}
			else
			{
				BlinkController.INSTANCE.unregister(this);
			}
		}
		refreshRenderState();
	}

	@Override
	protected void onAttached()
	{
		super.onAttached();
		if (isBlinking())
		{
			BlinkController.INSTANCE.register(this);
		}
	}

	@Override
	protected void onDetached()
	{
		if (isBlinking())
		{
			BlinkController.INSTANCE.unregister(this);
		}
		super.onDetached();
	}

	@Override
	protected void onHierarchyActiveChanged(final boolean hierarchyActive)
	{
		super.onHierarchyActiveChanged(hierarchyActive);
		refreshRenderState();
	}

	@Override
	protected void onActiveChanged(final boolean isActive)
	{
		super.onActiveChanged(isActive);
		refreshRenderState();
	}

	@Override
	public boolean isClickable()
	{
		return true;
	}

	@Override
	protected void onPointerPressed(final PointerPressEvent pDownEvent)
	{
		super.onPointerPressed(pDownEvent);

		pressed = true;
		refreshRenderState();
	}

	@Override
	protected void onPointerReleased(final PointerReleaseEvent pUpEvent)
	{
		super.onPointerReleased(pUpEvent);

		pressed = false;
		refreshRenderState();
	}

	@Override
	protected void paint(final GraphicsOutput gc)
	{
		super.paint(gc);
		// The overlay is drawn only when checked or blinking with the pointer inside, and never in
		// STOP or RETURN_TO_ARRANGEMENT mode. Checked and hovered uses HIGHLIGHT, checked alone a
		// dark grey, and blinking alone half-transparent black. With a scaled margin m, the
		// rectangle is inset by m on each side, spans the width minus 2m, and has corner radius m.
		if ((isChecked() || isBlinking()) && isPointerInside())
		{
			if (mode != TransportMode.RETURN_TO_ARRANGEMENT
				&& mode != TransportMode.STOP)
			{
				final RgbaColor blackTransparent = new RgbaColor(0f, 0f, 0f, 0.5f);
				final long margin = scaled(2L);
				gc.setPaint2(isChecked()
					? (hovered
						? RgbaColor.HIGHLIGHT
						: new RgbaColor(0.15f, 0.15f, 0.15f))
					: blackTransparent);
				gc.fillRoundRect(
					margin, margin,
					getWidth() - margin * 2, getHeight() - margin * 2, margin);
			}
		}
	}

	@Override
	protected HitResult hitTest(final ToolMode mode, final double localX,
		final double localY, final MouseEvent mouseEvent)
	{
		// Here mode is the ToolMode parameter, which hides the TransportMode field of the same
		// name.
		if (mode == ToolMode.SELECTION)
		{
			return new TransportButtonHandler(this);
		}
		return super.hitTest(mode, localX, localY, mouseEvent);
	}

	// -- Properties --

	public Runnable getCallback()
	{
		return callback;
	}

	public void setCallback(final Runnable callback)
	{
		assert Assertions5.confirm(callback != null);
		this.callback = callback;
	}

	protected void fireAction()
	{
		// The callback starts null, so fireAction does nothing until setCallback has been called.
		if (callback != null)
		{
			callback.run();
		}
	}

	public void setHovered(final boolean hovered)
	{
		this.hovered = hovered;
		refreshRenderState();
	}

	public void setScale(final float scale)
	{
		this.scale = scale;
		refreshRenderState();
	}

	public void setFocused(final boolean focused)
	{
		// Only stored; unlike the other setters, it does not call refreshRenderState.
		this.focused = focused;
	}
}
