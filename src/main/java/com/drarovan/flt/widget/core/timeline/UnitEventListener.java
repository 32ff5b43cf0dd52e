/*
 * Value listener that asks its QuantizeAction to repaint on every event, whatever the event holds.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ValueListener;

/**
 * Repaints the quantize action when a length unit is picked.
 */
class UnitEventListener implements ValueListener {
	private final QuantizeAction action;

	UnitEventListener(final QuantizeAction action) {
		this.action = action;
	}

	@Override
	public void eventOccurred(final Object event) {
		action.repaint();
	}
}
