/*
 * Abstract BaseWidget subtype that adds nothing beyond a protected no-argument constructor.
 */
package com.drarovan.flt.widget.core.timeline;

public abstract class TimelineWidgetBase extends BaseWidget {
	protected TimelineWidgetBase() {
	}
}
