/*
 * Singleton type descriptor for the horizontal properties editor, registered under a name and a
 * number, with ThemeType as its supertype. It reports itself as a root type that is not editable.
 * It supplies two kinds of instance: fully set-up editors from
 * HorizontalPropertiesEditorWidget.create, and bare constructed ones from newWidget for the
 * default models.
 */
package unnamed;

import java.util.List;

public class HorizontalPropertiesEditorWidgetType extends ThemeType {
	
	public static final HorizontalPropertiesEditorWidgetType INSTANCE = new HorizontalPropertiesEditorWidgetType();
	
	private HorizontalPropertiesEditorWidgetType() {
		super("horizontal_properties_editor_widget", 2321);
	}
	
	@Override
	public void initSupertype() {
		setSupertype(ThemeType.INSTANCE);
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
		return HorizontalPropertiesEditorWidget.class;
	}
	
	/**
	 * Skips initWidget and onCreate, so the widgets of the returned instance have not been
	 * rebuilt.
	 */
	protected HorizontalPropertiesEditorWidget newWidget() {
		return new HorizontalPropertiesEditorWidget();
	}
	
	@Override
	public boolean isRoot() {
		return true;
	}
	
	public HorizontalPropertiesEditorWidget createWidget() {
		return HorizontalPropertiesEditorWidget.create();
	}
	
	@Override
	public boolean isEditable() {
		return false;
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
