/*
 * Describes PitchGridModel objects through the shared INSTANCE and adds one object property, the
 * tonal space, to those inherited. Peers and objects both come from createModel, a fresh
 * PitchGridModel per call. Reads and writes by numeric id arrive through the widget and node entry
 * points, are cast to PitchGridModel and dispatched: id 9084 maps to the model's tonal space, the
 * model and context objects are read directly, and other ids go to the superclass.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

import unnamed.Assert;
import unnamed.ObjectProperty;
import unnamed.Property;
import unnamed.TonalSpaceRef;
import unnamed.Widget;

public class PitchGridWidget extends ParamWidgetBase {
	public static final PitchGridWidget INSTANCE = new PitchGridWidget();

	private PitchGridWidget() {
		super("pitch_grid_widget", 2902);
	}

	protected PitchGridWidget(String name, int uid) {
		super(name, uid);
	}

	@Override
	public void addDefaultItems() {
		addGroup(ParamWidgetBase.DEFAULT_GROUP);
	}

	@Override
	protected void collectItems(List items) {
		super.collectItems(items);
		addProperty(getTonalSpaceParam(), items);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getModelClass() {
		return PitchGridModel.class;
	}

	protected PitchGridModel createModel() {
		return new PitchGridModel();
	}

	@Override
	public String getCategory() {
		return "core/timeline";
	}

	private static Property tonalSpace = null;

	/**
	 * Created on first call in a static field owned by INSTANCE and shared by all instances; its
	 * id 9084 is the one the dispatchers below handle.
	 */
	public Property getTonalSpaceParam() {
		if (tonalSpace == null)
			tonalSpace = new ObjectProperty("tonal_space", 9084, INSTANCE, "float_core.tonal_space", "tonal_space",
					true, 264);
		assert Assert.check(PitchGridWidget.tonalSpace != null);
		return tonalSpace;
	}

	protected void setPropertyValue(PitchGridModel model, int property, ObjectRef value) {
		assert Assert.check(model != null);
		assert Assert.check(property != 0);
		switch (property) {
		case 9084:
			// A value for 9084 has to be a TonalSpaceRef, or this cast throws ClassCastException.
			model.tonalSpace = (TonalSpaceRef) value;
			break;
		default:
			super.setObjectProperty(model, property, value);
			break;
		}
	}

	public ObjectRef getPropertyValue(PitchGridModel model, int property) {
		assert Assert.check(model != null);
		assert Assert.check(property != 0);
		switch (property) {
		case 7598:
			return model.getModelObject();
		case 7605:
			return model.getContextObject();
		case 9084:
			return (ObjectRef) model.getTonalSpace();
		default:
			return super.getObjectProperty((Widget) model, property);
		}
	}

	/**
	 * createPeer and createObject both return a new model from createModel, so overriding
	 * createModel changes both.
	 */
	@Override
	protected WidgetPeer createPeer() {
		return createModel();
	}

	@Override
	public ObjectRef getObjectProperty(Widget widget, int property) {
		return getPropertyValue((PitchGridModel) widget, property);
	}

	@Override
	protected void setObjectProperty(Widget widget, int property, ObjectRef value) {
		setPropertyValue((PitchGridModel) widget, property, value);
	}

	@Override
	protected void setNodeObjectProperty(CoreNode node, int property, ObjectRef value) {
		setPropertyValue((PitchGridModel) node, property, value);
	}

	@Override
	public ObjectRef getNodeObjectProperty(CoreNode node, int property) {
		return getPropertyValue((PitchGridModel) node, property);
	}

	@Override
	protected ObjectRef createObject() {
		return createModel();
	}
}
