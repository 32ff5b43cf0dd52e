/*
 * An abstract base for the saturation/brightness picker. Its interface accessors answer either
 * with the singleton SaturationBrightnessPickerType.INSTANCE or with getWidget(), which resolves
 * this node through the type's lookup. initBase is a hook for the subclass's init to call after
 * initializeBase.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class SaturationBrightnessPickerBase extends ColorEditorBase implements ColorEditorView {
	protected SaturationBrightnessPickerBase() {

	}

	/**
	 * Empty, but SaturationBrightnessPicker.init calls it after initializeBase, so base setup can
	 * be added here without changing that order.
	 */
	protected final void initBase() {

	}

	public SaturationBrightnessPicker getWidget() {
		// Casts this to SaturationBrightnessPicker before the lookup, so every concrete subclass
		// must be one.
		return (SaturationBrightnessPicker) SaturationBrightnessPickerType.INSTANCE.lookup((SaturationBrightnessPicker) this);
	}

	public SaturationBrightnessPickerType getWidgetType() {
		return SaturationBrightnessPickerType.INSTANCE;
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
	}

	@Override
	public ColorEditorWidget getColorEditorType() {
		return this.getWidgetType();
	}

	@Override
	public ColorEditorBase getColorEditor() {
		return this.getWidget();
	}

	@Override
	public AbstractPreferences getPropertyType() {
		return this.getWidgetType();
	}

	@Override
	public CoreNode asHandle() {
		return this.getWidget();
	}

	@Override
	public EditorProperty getEditorType() {
		return this.getWidgetType();
	}

	@Override
	public CellDescriptor asEditorHandle() {
		return this.getWidget();
	}

	@Override
	public ChildType getChildType() {
		return this.getWidgetType();
	}

	@Override
	public ChildHandle asChildHandle() {
		return this.getWidget();
	}

	@Override
	public BrowserView getValueType() {
		return this.getWidgetType();
	}

	@Override
	public Widget asWidget() {
		return this.getWidget();
	}

	@Override
	public ColumnView getColumnView() {
		return this.getWidgetType();
	}

	/**
	 * Returns the resolved widget typed as BaseObject2.
	 */
	@Override
	public BaseObject2 asBaseObject() {
		return this.getWidget();
	}

	@Override
	public ObjectRef asDescriptor() {
		return this.getWidget();
	}

	@Override
	public NamedPropertyHolder getNamedHolder() {
		return this.getWidgetType();
	}

	@Override
	public Object clone() {
		return this.getWidget();
	}
}
