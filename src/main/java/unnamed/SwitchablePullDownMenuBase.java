/*
 * An abstract base for the switchable pull-down menu. Its interface accessors answer either with
 * the singleton SwitchablePullDownMenuType.INSTANCE or with getWidget(), which resolves this node
 * through the type's lookup. initBase is a hook for the subclass's init, which calls it after
 * initWidget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class SwitchablePullDownMenuBase extends CellDescriptor implements SwitchablePullDownMenuView {
	protected SwitchablePullDownMenuBase() {

	}

	/**
	 * Empty, but SwitchablePullDownMenu.init calls it right after initWidget, so base setup added
	 * here runs before the parts are built.
	 */
	protected final void initBase() {

	}

	public SwitchablePullDownMenu getWidget() {
		// Casts this to SwitchablePullDownMenu before the lookup, so every concrete subclass must
		// be one.
		return (SwitchablePullDownMenu) SwitchablePullDownMenuType.INSTANCE.lookup((SwitchablePullDownMenu) this);
	}

	public SwitchablePullDownMenuType getWidgetType() {
		return SwitchablePullDownMenuType.INSTANCE;
	}

	@Override
	public void validate() throws InvariantFailedException {
		// Only delegates to the parent validate.
		super.validate();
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
	public AbstractPreferences getPropertyType() {
		return this.getWidgetType();
	}

	@Override
	public CoreNode asHandle() {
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

	@Override
	public BaseObject asBaseObject() {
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
		// Returns the resolved widget, not a copy.
		return this.getWidget();
	}
}
