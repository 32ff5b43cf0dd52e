/*
 * Holds one quantize action and repaints it on every parameter event, without ever reading the
 * event.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ParamListener;

/**
 * Repaints the quantize action when its custom length changes.
 */
class CustomLengthListener implements ParamListener {
	private final QuantizeAction action;

	CustomLengthListener(final QuantizeAction action) {
		this.action = action;
	}

	@Override
	public void eventOccurred(final Object event) {
		action.repaint();
	}
}
