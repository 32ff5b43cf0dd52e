/*
 * Reacts to any value event, ignoring its contents, by invalidating the layout of the quantize
 * action it was built with.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ValueListener;

/**
 * Lays the quantize action out anew when the fixed length mode changes.
 */
class ModeChangeListener implements ValueListener {
	private final QuantizeAction action;

	ModeChangeListener(final QuantizeAction action) {
		this.action = action;
	}

	@Override
	public void eventOccurred(final Object event) {
		action.invalidateLayout();
	}
}
