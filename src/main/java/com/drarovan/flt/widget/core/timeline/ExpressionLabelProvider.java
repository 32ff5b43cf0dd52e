/*
 * Gives each expression's label as a text source.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DataSource;
import unnamed.LabelProvider;
import unnamed.TextSource;

/**
 * The label of a note expression: its id with a capital first letter, "velocity" as "Velocity".
 */
class ExpressionLabelProvider implements LabelProvider {
	@Override
	public DataSource getLabel(final String id) {
		// An empty id comes back empty; otherwise only the first character is made upper case, so
		// "pressure" becomes "Pressure".
		return new TextSource(id.isEmpty() ? id : Character.toUpperCase(id.charAt(0)) + id.substring(1));
	}
}
