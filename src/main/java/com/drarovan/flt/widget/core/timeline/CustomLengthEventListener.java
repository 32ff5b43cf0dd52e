/*
 * Holds one quantize action and repaints it on every value event it receives, without ever reading
 * what the event carries.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ValueListener;

/**
 * Repaints the quantize action when a custom length is picked.
 */
class CustomLengthEventListener implements ValueListener {
	private final QuantizeAction action;

	CustomLengthEventListener(final QuantizeAction action) {
		this.action = action;
	}

	@Override
	public void eventOccurred(final Object event) {
		action.repaint();
	}
}
