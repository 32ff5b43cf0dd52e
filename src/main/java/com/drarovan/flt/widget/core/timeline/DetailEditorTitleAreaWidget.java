/*
 * Describes the properties of TitleAreaModel objects through one shared INSTANCE: it adds a
 * track-group object property and an automation-editor flag, and routes reads and writes by
 * numeric property id. Every typed entry point (handle, widget or node) casts its argument to
 * TitleAreaModel and lands in one of four dispatch methods. Ids 9095 and 9096 are served by this
 * class; a few inherited ids are read straight from the model, and the rest pass to the
 * superclass.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.WidgetHost;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

import unnamed.Assert;
import unnamed.BooleanProperty;
import unnamed.ChildHandle;
import unnamed.EditorProperty;
import unnamed.ObjectProperty;
import unnamed.Property;
import unnamed.Widget;

public class DetailEditorTitleAreaWidget extends EditorProperty {

	/**
	 * Shared descriptor; both property objects are created with it as their owner.
	 */
	public static final DetailEditorTitleAreaWidget INSTANCE = new DetailEditorTitleAreaWidget();

	private DetailEditorTitleAreaWidget() {
		super("detail_editor_title_area_widget", 2917);
	}

	/**
	 * Lets subclasses register under their own name and id.
	 */
	protected DetailEditorTitleAreaWidget(String name, int uid) {
		super(name, uid);
	}

	@Override
	public void addDefaultItems() {
		addGroup(EditorProperty.DEFAULT_GROUP);
	}

	@Override
	protected void collectItems(List items) {
		// The two properties are listed after the inherited ones.
		super.collectItems(items);
		addProperty(getTrackGroupParam(), items);
		addProperty(getAutomationEditorParam(), items);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getModelClass() {
		return TitleAreaModel.class;
	}

	@Override
	public boolean isTitleArea() {
		return true;
	}

	@Override
	public String getCategory() {
		return "core/timeline";
	}

	/**
	 * Created on the first call and kept in a static field, so every instance, subclasses
	 * included, shares one property owned by INSTANCE; its id 9095 is the case the value
	 * dispatchers handle.
	 */
	private static Property trackGroupParam = null;

	public Property getTrackGroupParam() {
		if (trackGroupParam == null)
			trackGroupParam = new ObjectProperty("track_group", 9095, INSTANCE, "float_core.track_group",
					"track_group", true, 264);
		assert Assert.check(DetailEditorTitleAreaWidget.trackGroupParam != null);
		return trackGroupParam;
	}

	/**
	 * Same lazy, shared pattern; id 9096 is the case the flag dispatchers handle.
	 */
	private static BooleanProperty automationEditorParam = null;

	public BooleanProperty getAutomationEditorParam() {
		if (automationEditorParam == null)
			automationEditorParam = new BooleanProperty("is_automation_editor", 9096, INSTANCE, null, 264);
		assert Assert.check(DetailEditorTitleAreaWidget.automationEditorParam != null);
		return automationEditorParam;
	}

	protected void setPropertyFlag(TitleAreaModel model, int property, boolean value) {
		assert Assert.check(model != null);
		assert Assert.check(property != 0);
		// Only 9096 is stored here; any other id, including those getPropertyFlag answers
		// directly, is written through the superclass.
		switch (property) {
		case 9096:
			model.automationEditor = value;
			break;
		default:
			super.setFlag(model, property, value);
			break;
		}
	}

	public boolean getPropertyFlag(TitleAreaModel model, int property) {
		assert Assert.check(model != null);
		assert Assert.check(property != 0);
		// The enabled, visible, focused and selected flags are read from the model by their ids,
		// as is the automation-editor flag; unknown ids fall to the superclass.
		switch (property) {
		case 7600:
			return model.isEnabled();
		case 7601:
			return model.isVisible();
		case 7602:
			return model.isFocused();
		case 7606:
			return model.isSelected();
		case 9096:
			return model.isAutomationEditor();
		default:
			return super.getFlag(model, property);
		}
	}

	protected void setPropertyValue(TitleAreaModel model, int property, ObjectRef value) {
		assert Assert.check(model != null);
		assert Assert.check(property != 0);
		switch (property) {
		case 9095:
			// A value for 9095 is cast to WidgetHost, so a value of another type throws
			// ClassCastException.
			model.trackGroup = (WidgetHost) value;
			break;
		default:
			super.setHandleObjectProperty(model, property, value);
			break;
		}
	}

	public ObjectRef getPropertyValue(TitleAreaModel model, int property) {
		assert Assert.check(model != null);
		assert Assert.check(property != 0);
		// Model, context and handle objects come from the model's own getters, and 9095 returns
		// the track group cast to ObjectRef.
		switch (property) {
		case 7598:
			return model.getModelObject();
		case 7605:
			return model.getContextObject();
		case 7661:
			return model.getHandleObject();
		case 9095:
			return (ObjectRef) model.getTrackGroup();
		default:
			return super.getHandleObjectProperty(model, property);
		}
	}

	/**
	 * Each override from here on casts its argument to TitleAreaModel, so any other kind of
	 * handle, widget or node throws ClassCastException.
	 */
	@Override
	public ObjectRef getHandleObjectProperty(ChildHandle handle, int property) {
		return getPropertyValue((TitleAreaModel) handle, property);
	}

	@Override
	protected void setHandleObjectProperty(ChildHandle handle, int property, ObjectRef value) {
		setPropertyValue((TitleAreaModel) handle, property, value);
	}

	@Override
	public ObjectRef getObjectProperty(Widget widget, int property) {
		return getPropertyValue((TitleAreaModel) widget, property);
	}

	@Override
	protected void setObjectProperty(Widget widget, int property, ObjectRef value) {
		setPropertyValue((TitleAreaModel) widget, property, value);
	}

	@Override
	public boolean getFlag(Widget widget, int property) {
		return getPropertyFlag((TitleAreaModel) widget, property);
	}

	@Override
	protected void setFlag(Widget widget, int property, boolean value) {
		setPropertyFlag((TitleAreaModel) widget, property, value);
	}

	@Override
	protected void setNodeObjectProperty(CoreNode node, int property, ObjectRef value) {
		setPropertyValue((TitleAreaModel) node, property, value);
	}

	@Override
	public ObjectRef getNodeObjectProperty(CoreNode node, int property) {
		return getPropertyValue((TitleAreaModel) node, property);
	}

	@Override
	protected void setNodeFlag(CoreNode node, int property, boolean value) {
		setPropertyFlag((TitleAreaModel) node, property, value);
	}

	@Override
	public boolean getNodeFlag(CoreNode node, int property) {
		return getPropertyFlag((TitleAreaModel) node, property);
	}
}
