package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.EditorProperty;

/**
 * The descriptor of a type of the timeline's widgets; a type makes its widgets through
 * {@link #createPeer}.
 */
public class ParamWidgetBase extends EditorProperty {
	protected ParamWidgetBase(final String name, final int id) {
		super(name, id);
	}

	@Override
	protected ObjectRef createObject() {
		return (ObjectRef) createPeer();
	}

	/** @return a new widget of the type; a type that makes none throws IllegalStateException. */
	protected WidgetPeer createPeer() {
		return (WidgetPeer) super.createObject();
	}
}
