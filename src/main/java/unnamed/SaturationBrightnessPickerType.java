/*
 * A singleton type descriptor for SaturationBrightnessPicker that adds no parameters of its own.
 * Editor-facing factory hooks return a fully created picker through getDefaultWidget, while the
 * default-model hooks return one built only by the constructor through createWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class SaturationBrightnessPickerType extends ColorEditorWidget {
	public static final SaturationBrightnessPickerType INSTANCE = new SaturationBrightnessPickerType();

	private SaturationBrightnessPickerType() {
		// The name and numeric id are passed unchanged to ColorEditorWidget.
		super("saturation_brightness_picker_widget", 2324);
	}

	@Override
	public void initSupertype() {
		this.setSupertype(ColorEditorWidget.INSTANCE);
	}

	@Override
	protected void addChildren(List arrayList) {
		super.addChildren(arrayList);

	}

	@Override
	public void resetState() {
		super.resetState();
	}

	@Override
	public Class getModelClass() {
		return SaturationBrightnessPicker.class;
	}

	/**
	 * Uses the constructor alone, with no init or completeInit, unlike getDefaultWidget.
	 */
	protected SaturationBrightnessPicker createWidget() {
		return new SaturationBrightnessPicker();
	}

	@Override
	public boolean isRoot() {
		// Reports this type as a root type.
		return true;
	}

	/**
	 * Goes through create, so the picker is initialized and, with assertions on, validated.
	 */
	public SaturationBrightnessPicker getDefaultWidget() {
		return SaturationBrightnessPicker.create();
	}

	@Override
	public ColorEditorBase createEditor() {
		return this.getDefaultWidget();
	}

	@Override
	protected ColorEditorBase newModel() {
		return this.createWidget();
	}

	@Override
	public CellDescriptor createEditorModel() {
		return this.getDefaultWidget();
	}

	@Override
	protected CellDescriptor createDefaultModel() {
		return this.createWidget();
	}

	@Override
	public ObjectRef createNodeEditor() {
		return this.getDefaultWidget();
	}

	@Override
	protected ObjectRef createDefaultNodeModel() {
		return this.createWidget();
	}
}
