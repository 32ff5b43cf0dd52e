/*
 * Shows a timeline's data entries as a list child. setup initialises the node widget, builds a
 * ListWidget whose factory adapter wraps this widget, binds its items to data.getEntries() and
 * adds it. Drags are always accepted, while selection is always refused.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.TimelineData;
import unnamed.WidgetData;
import unnamed.NodeType;
import unnamed.ServiceContext;
import unnamed.Widget;
import unnamed.ElementRef;
import unnamed.ListWidget;
import unnamed.MouseEvent;
import unnamed.WidgetContainer;

public abstract class AbstractTimelineWidget extends TimelineNodeWidget {
	protected AbstractTimelineWidget () {
	}

	protected final void setup ( final TimelineData data, final WidgetContainer container, final ServiceContext svc,
			final boolean selectable, final boolean hit ) {
		super.init( null, data, container, svc, selectable, hit );
		resetLayout();
		final ListWidget wgt = ListWidget.create();
		wgt.setFactory( new WidgetFactoryAdapter( this ) );
		bind( wgt.getItems(), data.getEntries() );
		addElement( (ElementRef) wgt );
	}
	@Override
	protected boolean acceptDrag ( final double dx, final double dy, final MouseEvent evt ) {
		return true;
	}
	public TimelineData getTypedData () {
		// Calls super.getData, not getData, since the override below delegates here and would
		// otherwise recurse without end.
		return (TimelineData)super.getData();
	}
	protected abstract Widget createNode ( NodeType context );

	@Override
	protected boolean allowsSelection () {
		return false;
	}
	@Override
	protected Interaction createInteraction () {
		return new TimelineInteraction( this );
	}
	@Override
	public WidgetData getData () {
		return getTypedData();
	}
}
