/*
 * Gives each note expression's icon name as a text source.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DataSource;
import unnamed.IconProvider;
import unnamed.TextSource;

/**
 * The icon of a note expression: "velocity" shows velocity_section_view.svg, the others expression_ID.svg.
 */
class ExpressionIconProvider extends IconProvider {
	@Override
	public DataSource getIconName(final Object id) {
		// Comparing from the literal side also copes with a null id. "timbre" gives
		// expression_timbre.svg.
		return new TextSource("velocity".equals(id) ? "velocity_section_view.svg" : "expression_" + id + ".svg");
	}
}
