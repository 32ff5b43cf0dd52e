/*
 * Parameter listener that asks its QuantizeAction to repaint on every event, whatever the event
 * holds.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ParamListener;

/**
 * Repaints the quantize action when its length unit changes.
 */
class UnitChangeListener implements ParamListener {
	private final QuantizeAction action;

	UnitChangeListener(final QuantizeAction action) {
		this.action = action;
	}

	@Override
	public void eventOccurred(final Object event) {
		action.repaint();
	}
}
