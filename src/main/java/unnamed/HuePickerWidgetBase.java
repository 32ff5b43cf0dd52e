/*
 * Ties the hue picker to its type singleton. The as... accessors return either
 * HuePickerWidgetType.INSTANCE, for type-level views such as the colour editor widget, editor
 * property and column views, or the instance found by looking this up through that singleton.
 * getModel returns that looked-up instance as the colour editor model. onInit is final and empty,
 * and validate adds nothing beyond the parent's check.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class HuePickerWidgetBase extends ColorEditorBase implements IHuePickerWidget {
	
	protected HuePickerWidgetBase() {
		super();
	}
	
	protected final void onInit() {
	}
	
	public HuePickerWidget getWidget() {
		// Casting this to HuePickerWidget means only that class, or its subclasses, pass; any
		// other subclass throws ClassCastException.
		return (HuePickerWidget)HuePickerWidgetType.INSTANCE.lookup((com.drarovan.ramona.core.CoreNode) (HuePickerWidget) this);
	}
	
	public HuePickerWidgetType getType() {
		return HuePickerWidgetType.INSTANCE;
	}
	
	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
	}
	
	@Override
	public ColorEditorWidget asColorEditorWidget() {
		return getType();
	}
	
	@Override
	public ColorEditorBase getModel() {
		return getWidget();
	}
	
	@Override
	public ContextView asContextView() {
		return getType();
	}
	
	@Override
	public com.drarovan.ramona.core.CoreNode asCoreNode() {
		return getWidget();
	}
	
	@Override
	public EditorProperty asEditorProperty() {
		return getType();
	}
	
	@Override
	public CellDescriptor asCellDescriptor() {
		return getWidget();
	}
	
	@Override
	public ChildType asChildType() {
		return getType();
	}
	
	@Override
	public ChildHandle asChildHandle() {
		return getWidget();
	}
	
	@Override
	public BrowserView asBrowserView() {
		return getType();
	}
	
	@Override
	public Widget asWidget() {
		return getWidget();
	}
	
	@Override
	public ColumnView asColumnView() {
		return getType();
	}
	
	@Override
	public BaseModelObject asBaseModelObject() {
		return getWidget();
	}
	
	@Override
	public com.drarovan.ramona.core.ObjectRef asObjectRef() {
		return getWidget();
	}
	
	@Override
	public NamedPropertyHolder asNamedPropertyHolder() {
		return getType();
	}
	
	@Override
	public Object clone() {
		// Returns the looked-up instance. No copy is made here.
		return getWidget();
	}
}
