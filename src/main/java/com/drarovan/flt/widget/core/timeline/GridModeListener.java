/*
 * Marks the quantize panel's layout stale on every value event, without reading the event.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ValueListener;

/**
 * Lays the quantize panel out anew when its grid mode changes, as the custom grid row shows or hides.
 */
class GridModeListener implements ValueListener {
	private final QuantizeInspectorPanel panel;

	GridModeListener(final QuantizeInspectorPanel panel) {
		this.panel = panel;
	}

	@Override
	public void eventOccurred(final Object event) {
		panel.invalidateLayout();
	}
}
