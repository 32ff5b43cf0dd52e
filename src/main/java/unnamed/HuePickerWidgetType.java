/*
 * Singleton type descriptor for the hue picker, registered by name and number, rooted, with
 * ColorEditorWidget as its supertype. createEditor, createEditorModel and createNodeEditor return
 * fully set-up pickers from HuePickerWidget.create. newModel, createDefaultModel and
 * createDefaultNodeModel return bare constructed ones from newWidget.
 */
package unnamed;

import java.util.List;

public class HuePickerWidgetType extends ColorEditorWidget {
	
	public static final HuePickerWidgetType INSTANCE = new HuePickerWidgetType();
	
	private HuePickerWidgetType() {
		super("hue_picker_widget", 2326);
	}
	
	@Override
	public void initSupertype() {
		setSupertype(ColorEditorWidget.INSTANCE);
	}
	
	@Override
	protected void addChildren(final List paramList) {
		super.addChildren(paramList);
	}
	
	@Override
	public void resetState() {
		super.resetState();
	}
	
	@Override
	public Class getModelClass() {
		return HuePickerWidget.class;
	}
	
	/**
	 * Skips initWidget and completeInit, so the returned picker has not had its base initialised.
	 */
	protected HuePickerWidget newWidget() {
		return new HuePickerWidget();
	}
	
	@Override
	public boolean isRoot() {
		return true;
	}
	
	public HuePickerWidget createWidget() {
		return HuePickerWidget.create();
	}
	
	@Override
	public ColorEditorBase createEditor() {
		return createWidget();
	}
	
	@Override
	protected ColorEditorBase newModel() {
		return newWidget();
	}
	
	@Override
	public CellDescriptor createEditorModel() {
		return createWidget();
	}
	
	@Override
	protected CellDescriptor createDefaultModel() {
		return newWidget();
	}
	
	@Override
	public com.drarovan.ramona.core.ObjectRef createNodeEditor() {
		return createWidget();
	}
	
	@Override
	protected com.drarovan.ramona.core.ObjectRef createDefaultNodeModel() {
		return newWidget();
	}
}
