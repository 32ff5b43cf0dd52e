/*
 * Gives lane cell objects one copy path and one descriptor. Every copy-style override here, clone
 * included, returns copy(), which duplicates the object through the shared
 * LaneCellObjectDescriptor.INSTANCE. Every descriptor-style getter returns that same singleton,
 * typed to the interface it answers. A subclass can therefore change copying or descriptor lookup
 * for all these interfaces by overriding only copy() or getDescriptor().
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractLaneCellObject extends CellObject implements LaneCellObjectSpec
{
	
	protected AbstractLaneCellObject() {
	}
	
	protected final void initialize() {
	}
	
	// Copies this object through its descriptor.
	public LaneCellObject copy() {
		// The cast of this to LaneCellObject throws ClassCastException unless the concrete
		// subclass implements LaneCellObject, and the result of duplicate is cast back the same
		// way.
		return (LaneCellObject) LaneCellObjectDescriptor.INSTANCE.duplicate((CoreNode) (LaneCellObject) this);
	}
	
	public LaneCellObjectDescriptor getDescriptor() {
		return LaneCellObjectDescriptor.INSTANCE;
	}
	
	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}
	
	@Override
	public CellObjectDescriptor getCellObjectDescriptor() {
		return this.getDescriptor();
	}
	
	@Override
	public CellObject copyCellObject() {
		return this.copy();
	}
	
	@Override
	public NodeDescriptor getNodeDescriptor() {
		return this.getDescriptor();
	}
	
	@Override
	public CoreNode copyNode() {
		return this.copy();
	}
	
	@Override
	public BaseCellDescriptor getBaseCellDescriptor() {
		return this.getDescriptor();
	}
	
	@Override
	public BaseCell copyBaseCell() {
		return this.copy();
	}
	
	@Override
	public EditorProperty getEditorProperty() {
		return this.getDescriptor();
	}
	
	@Override
	public CellDescriptor copyCellDescriptor() {
		return this.copy();
	}
	
	@Override
	public ChildType getChildType() {
		return this.getDescriptor();
	}
	
	@Override
	public ChildHandle copyChildHandle() {
		return this.copy();
	}
	
	@Override
	public BrowserView getBrowserView() {
		return this.getDescriptor();
	}
	
	@Override
	public Widget copyWidget() {
		return this.copy();
	}
	
	@Override
	public ColumnView getColumnView() {
		return this.getDescriptor();
	}
	
	@Override
	public BaseObject copyBaseObject() {
		return this.copy();
	}
	
	@Override
	public ObjectRef copyObjectRef() {
		return this.copy();
	}
	
	@Override
	public NamedPropertyHolder getPropertyHolder() {
		return this.getDescriptor();
	}
	
	/**
	 * Object.clone is never called, so there is no field-by-field copy; clone yields the
	 * descriptor's duplicate just as the other copy methods do.
	 */
	@Override
	public Object clone() {
		return this.copy();
	}
}
