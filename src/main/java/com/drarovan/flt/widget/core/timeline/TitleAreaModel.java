/*
 * Plain holder of the title area's state: protected fields with no setters here, filled by
 * subclasses or same-package code and read through getters.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.WidgetHost;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.CellDescriptor;
import unnamed.ChildHandle;

/**
 * The title area of the detail editor: the track group it shows (id 9095) and whether the editor
 * is the automation editor (9096), besides the widget's flags (enabled, visible, focused, selected)
 * and objects that its type ({@link DetailEditorTitleAreaWidget}) reads by id.
 */
public class TitleAreaModel extends CellDescriptor implements ChildHandle {
	/**
	 * Each field stays at its default (null or false) until something fills it, and the getters
	 * return the fields as they are.
	 */
	protected WidgetHost trackGroup;
	protected boolean automationEditor;
	protected boolean selected;
	protected ObjectRef modelObject;
	protected ObjectRef contextObject;
	protected ObjectRef handleObject;

	public WidgetHost getTrackGroup() {
		return trackGroup;
	}

	public boolean isAutomationEditor() {
		return automationEditor;
	}

	@Override
	public boolean isEnabled() {
		// Adds nothing of its own; the answer is the inherited enabled state.
		return super.isEnabled();
	}

	public boolean isSelected() {
		return selected;
	}

	/** @return the object that the title area shows (id 7598). */
	public ObjectRef getModelObject() {
		return modelObject;
	}

	/** @return the object that the title area is shown in (id 7605). */
	public ObjectRef getContextObject() {
		return contextObject;
	}

	/** @return the object that the title area shows over its own (id 7661). */
	public ObjectRef getHandleObject() {
		return handleObject;
	}
}
