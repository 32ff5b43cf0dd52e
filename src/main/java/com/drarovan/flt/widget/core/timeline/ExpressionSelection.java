/*
 * Repaints the chooser whenever an expression id is chosen, whatever the id is.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.function.Consumer;

/**
 * Repaints the expression chooser when an expression is chosen.
 */
class ExpressionSelection implements Consumer<String> {
	private final ExpressionChooserWidget chooser;

	ExpressionSelection(final ExpressionChooserWidget chooser) {
		this.chooser = chooser;
	}

	@Override
	public void accept(final String id) {
		chooser.repaint();
	}
}
