/*
 * Marks the chooser's layout stale whenever an expression id is chosen, whatever the id is.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.function.Consumer;

/**
 * Lays the expression chooser out anew when an expression is chosen.
 */
class ExpressionLayoutSelection implements Consumer<String> {
	private final ExpressionChooserWidget chooser;

	ExpressionLayoutSelection(final ExpressionChooserWidget chooser) {
		this.chooser = chooser;
	}

	@Override
	public void accept(final String id) {
		chooser.invalidateLayout();
	}
}
