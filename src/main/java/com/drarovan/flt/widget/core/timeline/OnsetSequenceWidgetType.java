/*
 * Registers the onset sequence widget type as a singleton under "onset_sequence_widget" with id
 * 2849, adding SequenceWidgetType.BASE as its item. Each of the four factory hooks calls
 * createPeer, so every role gets its own new OnsetSequenceWidget rather than a shared one.
 * collectItems and reset only defer to the superclass.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.CellDescriptor;

public class OnsetSequenceWidgetType extends SequenceWidgetType {
	public static final OnsetSequenceWidgetType INSTANCE = new OnsetSequenceWidgetType();
	private OnsetSequenceWidgetType() {
		super( "onset_sequence_widget", 2849 );
	}
	@Override
	public void populate() {
		addItem( SequenceWidgetType.BASE );
	}
	@Override
	protected void collectItems( final List registry ) {
		super.collectItems( registry );
	}
	@Override
	public void reset() {
		super.reset();
	}
	@Override
	public Class getModelClass() {
		return OnsetSequenceWidget.class;
	}
	protected OnsetSequenceWidget createPeer() {
		return new OnsetSequenceWidget();
	}
	@Override
	public String getCategory() {
		return "core/timeline";
	}
	@Override
	protected TimelineModelBase createState() {
		return createPeer();
	}
	@Override
	protected ModelStorage createLayout() {
		return createPeer();
	}
	@Override
	protected CellDescriptor createConfig() {
		return createPeer();
	}
	@Override
	protected ObjectRef createStore() {
		return createPeer();
	}
}
