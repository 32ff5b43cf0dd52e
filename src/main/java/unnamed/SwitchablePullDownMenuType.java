/*
 * A singleton type descriptor for SwitchablePullDownMenu with no parameters of its own. The editor
 * hooks return a menu fully built through create, and the default-model hooks return one made by
 * the constructor alone.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class SwitchablePullDownMenuType extends EditorProperty {
	public static final SwitchablePullDownMenuType INSTANCE = new SwitchablePullDownMenuType();

	private SwitchablePullDownMenuType() {
		// The name and numeric id are passed unchanged to EditorProperty.
		super("switchable_pull_down_menu_widget", 2327);
	}

	@Override
	public void initSupertype() {
		this.setSupertype(EditorProperty.INSTANCE);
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
		return SwitchablePullDownMenu.class;
	}

	/**
	 * Uses the constructor alone, so init and completeInit do not run.
	 */
	protected SwitchablePullDownMenu createWidget() {
		return new SwitchablePullDownMenu();
	}

	@Override
	public boolean isRoot() {
		return true;
	}

	/**
	 * Goes through create, so the menu's parts exist and, with assertions on, it is validated.
	 */
	public SwitchablePullDownMenu getDefaultWidget() {
		return SwitchablePullDownMenu.create();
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
