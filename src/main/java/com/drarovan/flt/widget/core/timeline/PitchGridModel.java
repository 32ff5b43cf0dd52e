/*
 * A cell descriptor that is also a widget peer, holding three references: a tonal space, the
 * object shown and the object it is shown in.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.CellDescriptor;
import unnamed.TonalSpaceRef;

/**
 * The pitch grid: the tonal space it shows (id 9084), besides the widget's objects that its type
 * ({@link PitchGridWidget}) reads by id.
 */
public class PitchGridModel extends CellDescriptor implements WidgetPeer {
	/**
	 * The fields are protected and have no setters, so subclasses fill them in.
	 */
	protected TonalSpaceRef tonalSpace;
	protected ObjectRef modelObject;
	protected ObjectRef contextObject;

	public TonalSpaceRef getTonalSpace() {
		return tonalSpace;
	}

	/** @return the object that the grid shows (id 7598). */
	public ObjectRef getModelObject() {
		return modelObject;
	}

	/** @return the object that the grid is shown in (id 7605). */
	public ObjectRef getContextObject() {
		return contextObject;
	}
}
