/*
 * Adds one menu item for each of five fixed expression ids.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.function.Consumer;

import unnamed.ExpressionModel;
import unnamed.Menu;

/**
 * Fills the header button's menu with the note expressions; an entry shows its expression in the node.
 */
class ExpressionMenuAction implements Consumer<Menu> {
	/**
	 * The items appear in the menu in the order of this array.
	 */
	private static final String[] IDS = {"velocity", "timbre", "pressure", "amplitude", "panning"};

	private final ExpressionModel node;

	ExpressionMenuAction(final ExpressionChooserWidget chooser, final ExpressionModel node) {
		this.node = node;
	}

	@Override
	public void accept(final Menu menu) {
		for (final String id : IDS) {
			// Item labels come from the chooser's shared label provider. Picking an item writes
			// its id into the node's expression property.
			menu.addItem((String) ExpressionChooserWidget.LABEL_PROVIDER.getLabel(id).getValue(),
					() -> node.getExpressionProperty().setValue(id));
		}
	}
}
