/*
 * A widget that holds a model node and one content child, plus a flag set by finishInitialization
 * and cleared by initLayout; getState needs all three. Attaching and detaching pass the node to
 * the onAttach and onDetach hooks, which do nothing here. bindValue links a data source and a
 * boolean setting in both directions.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.BooleanSetting;
import unnamed.ColorPalette;
import unnamed.DataSource;
import unnamed.ElementRef;
import unnamed.ModelNode;
import unnamed.ParamListener;
import unnamed.ValueListener;
import unnamed.Widget;

/**
 * A chooser that shows a node of the model: it holds the node, and hears of it while attached.
 */
public class BaseChooserWidget extends Widget {
	private ModelNode node;
	private Widget content;
	private boolean initialized;

	protected void bindNode(final ModelNode node) {
		this.node = node;
	}

	protected void initLayout() {
		initialized = false;
	}

	protected void setContent(final ElementRef content) {
		// The old content is removed before the new one is added, so this path keeps at most one
		// content child.
		if (this.content != null) {
			removeChild(this.content);
		}
		this.content = (Widget) content;
		addChild(this.content);
	}

	protected void finishInitialization() {
		// completeInit runs before the flag is set, so getState stays false while it runs.
		completeInit();
		initialized = true;
	}

	/** @return whether the chooser is built: it has its node and content. */
	public boolean getState() {
		return initialized && node != null && content != null;
	}

	@Override
	protected void onAttached() {
		// The node is null here when bindNode was not called before attaching.
		onAttach(node);
	}

	@Override
	protected void onDetached() {
		onDetach(node);
	}

	/** The chooser starts to hear of the node. */
	protected void onAttach(final ModelNode node) {
	}

	/** The chooser stops hearing of the node. */
	protected void onDetach(final ModelNode node) {
	}

	protected ColorPalette getWidgetColors() {
		return getPalette();
	}

	/** The target takes the setting's value, and each later change of either goes to the other. */
	protected void bindValue(final DataSource target, final BooleanSetting setting) {
		// The first value goes from the setting to the target, so the setting overrides whatever
		// the target held before.
		target.setValue(setting.getValue());
		setting.addListener((ValueListener) event -> target.setValue(setting.getValue()));
		target.addListener((ParamListener) event -> setting.setValue(target.getValue()));
	}
}
