/*
 * Adapts an inspector dialog to the calls its subclasses make: setup, layout, content, theme and
 * the root check each hand off to an inherited method. bindEnabled keeps the enabled state of a
 * list of widgets matching a condition. It runs one update at once and runs it again on every
 * change of the condition's setting.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.BooleanSetting;
import unnamed.DataSource;
import unnamed.DefaultTheme;
import unnamed.ElementRef;
import unnamed.SettingCondition;
import unnamed.ValueListener;
import unnamed.Widget;

/**
 * An inspector panel that offers an action: its content, bound to the settings of the action.
 */
public class ActionBase extends InspectorDialog {
	protected void setUp() {
		clearContent();
	}

	protected void setUpLayout() {
		setupLayout();
	}

	public boolean isInitialized() {
		return getRootNode();
	}

	protected void setContent(final ElementRef content) {
		// The content is cast to Widget, so any other kind of ElementRef throws
		// ClassCastException.
		setContent((Widget) content);
	}

	protected DefaultTheme getBaseTheme() {
		return getTheme();
	}

	/** The target takes the parameter's value, and each later change of either goes to the other. */
	protected void bindParam(final DataSource target, final BooleanSetting param) {
		bind(target, param);
	}

	/** The widgets are enabled while the condition holds. */
	protected void bindEnabled(final List<Widget> widgets, final SettingCondition condition) {
		// The condition is checked anew for each widget at each update.
		final Runnable update = () -> widgets.forEach(widget -> widget.setEnabled(condition.holds()));
		// Runs once before any change so that the widgets start in the right state.
		update.run();
		condition.getSetting().addListener((ValueListener) event -> update.run());
	}
}
