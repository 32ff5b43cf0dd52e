/*
 * Builds one DeviceTimelineWidget per factory context. The widget is titled from the context's
 * plugin host and backed by a timeline the owner's provider creates for the stored descriptor and
 * that host. It shares the owner's selection, is made selectable, and gets a default theme and the
 * owner's view layout.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DeviceDescriptor;
import unnamed.FactoryContext;
import unnamed.Widget;
import unnamed.WidgetFactory;
import unnamed.PluginHost;
import unnamed.Defaults;
import unnamed.TimelineHost;

class TimelineWidgetFactory implements WidgetFactory {
	final DeviceDescriptor descriptor;
	final TimelineHost owner;
	TimelineWidgetFactory ( final TimelineHost owner, final DeviceDescriptor descriptor ) {
		this.owner = owner;
		this.descriptor = descriptor;
	}
	public Widget buildWidget ( final FactoryContext context ) {
		final PluginHost dsp = context.getPluginHost();
		final DeviceTimelineWidget timeline = DeviceTimelineWidget.create(
			dsp.getInfo().getTitle(), owner.getServices().getTimelineProvider().create(
					descriptor, dsp ), owner.getSelection(), false );
		timeline.setSelectable( true );
		timeline.setTheme( Defaults.create() );
		timeline.setLayout( owner.getView().getLayout() );
		return timeline;
	}
	@Override
	public Widget createWidget ( final Object context ) {
		// The context must be a FactoryContext, or this cast throws ClassCastException.
		return buildWidget( (FactoryContext)context );
	}
}
