/*
 * An inspector panel holding at most one content widget. Its preferred size is the content's
 * preferred size. Layout places the content at the origin, using the panel's full width or height
 * on each axis where filling is on, and otherwise the preferred size capped by the panel. bind
 * keeps a data source and a boolean setting mirrored in both directions.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;

import unnamed.BooleanSetting;
import unnamed.DataSource;
import unnamed.DefaultTheme;
import unnamed.LengthType;
import unnamed.Localization;
import unnamed.ParamListener;
import unnamed.SizePolicy;
import unnamed.ValueListener;
import unnamed.Widget;

/**
 * A panel of the inspector that shows one content widget, filling the room where it is asked to.
 */
public class InspectorDialog extends Widget {
	private Widget content;
	private boolean fillWidth;
	private boolean fillHeight;
	/**
	 * The theme is fetched once, when the panel is constructed.
	 */
	private final DefaultTheme theme = Localization.getInstance().getDefaultTheme();

	protected void clearContent() {
		// Calling this with no content is a no-op.
		if (content != null) {
			removeChild(content);
			content = null;
		}
	}

	protected void setupLayout() {
		fillWidth = false;
		fillHeight = false;
	}

	protected void setContent(final Widget content) {
		// Any previous content is removed before the new one is added, so the panel never holds
		// two children from this method.
		clearContent();
		this.content = content;
		addChild(content);
	}

	public Widget getContent() {
		return content;
	}

	@Override
	protected Extent computePreferredSize() {
		// With no content the panel asks for an empty extent.
		return content == null ? new Extent() : new Extent(content.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL),
				content.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
	}

	/** The content takes the panel's width and height where it fills them, else its preferred ones. */
	@Override
	protected void layoutChildren() {
		if (content != null) {
			final Extent size = computePreferredSize();
			// Take a panel 300 wide whose content prefers 200. It gets 200 without fill and 300
			// with fill, and a content preferring 400 is capped at 300.
			content.setBounds(0, 0, fillWidth ? getWidth() : Math.min(getWidth(), size.getWidth()),
					fillHeight ? getHeight() : Math.min(getHeight(), size.getHeight()));
		}
	}

	public void setFillWidth(final boolean fill) {
		fillWidth = fill;
	}

	public void setFillHeight(final boolean fill) {
		fillHeight = fill;
	}

	public void setStyle(final SizePolicy style) {
	}

	public void setTheme(final SizePolicy size) {
		// Besides the size policy, this method sets the panel's own width and height.
		setWidth(size.getWidth());
		setHeight(size.getHeight());
	}

	public DefaultTheme getTheme() {
		return theme;
	}

	/** A button of the dialog, by the ordinal of its {@link unnamed.DialogButton}, was pressed. */
	public void onAction(final int id) {
	}

	/** The target takes the source's value, and each later change of either goes to the other. */
	protected void bind(final DataSource target, final BooleanSetting source) {
		// The target is first set to the source's current value, so the two start equal before
		// either listener exists.
		target.setValue(source.getValue());
		source.addListener((ValueListener) event -> target.setValue(source.getValue()));
		target.addListener((ParamListener) event -> source.setValue(target.getValue()));
	}

	protected void afterInit() {
		completeInit();
	}

	/** @return whether the panel is built: it has its content. */
	public boolean getRootNode() {
		// This returns true exactly when content has been set and not cleared.
		return content != null;
	}
}
