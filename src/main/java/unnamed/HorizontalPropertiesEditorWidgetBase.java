/*
 * Ties the horizontal properties editor to its type singleton. Each as... accessor returns either
 * HorizontalPropertiesEditorWidgetType.INSTANCE, for type-level views such as theme, editor
 * property, column and browser views, or the instance found by looking this up through that
 * singleton. onInit is final and empty, and validate adds no check beyond the parent's.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class HorizontalPropertiesEditorWidgetBase extends ParameterWidgetBase implements IHorizontalPropertiesEditorWidget {
	
	protected HorizontalPropertiesEditorWidgetBase() {
		super();
	}
	
	protected final void onInit() {
	}
	
	public HorizontalPropertiesEditorWidget getWidget() {
		// The cast of this means only HorizontalPropertiesEditorWidget instances reach the lookup;
		// any other subclass throws ClassCastException.
		return (HorizontalPropertiesEditorWidget)HorizontalPropertiesEditorWidgetType.INSTANCE.lookup((com.drarovan.ramona.core.CoreNode) (HorizontalPropertiesEditorWidget) this);
	}
	
	public HorizontalPropertiesEditorWidgetType getType() {
		return HorizontalPropertiesEditorWidgetType.INSTANCE;
	}
	
	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
	}
	
	@Override
	public ThemeType getTheme() {
		return getType();
	}
	
	@Override
	public ParameterWidgetBase asParameterWidget() {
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
