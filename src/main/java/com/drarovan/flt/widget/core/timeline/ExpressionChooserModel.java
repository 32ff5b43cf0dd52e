/*
 * Passes each chosen expression id first to the selection, which repaints the chooser, and then to
 * the layout selection, which marks the chooser's layout stale.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ButtonGroupChooser;

/**
 * Tells the expression chooser's selection and layout of each expression chosen.
 */
class ExpressionChooserModel implements ButtonGroupChooser.Model {
	private final ExpressionSelection selection;
	private final ExpressionLayoutSelection layoutSelection;

	ExpressionChooserModel(final ExpressionChooserWidget chooser, final ExpressionSelection selection,
			final ExpressionLayoutSelection layoutSelection) {
		this.selection = selection;
		this.layoutSelection = layoutSelection;
	}

	@Override
	public void selected(final String id) {
		selection.accept(id);
		layoutSelection.accept(id);
	}
}
