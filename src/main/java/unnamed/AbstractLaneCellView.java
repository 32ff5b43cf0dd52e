/*
 * Gives lane cell views the same arrangement as lane cell objects. getCellObject() duplicates the
 * view through LaneCellViewDescriptor.INSTANCE, and every copy override, clone included, returns
 * that duplicate. Every descriptor getter returns the singleton from getDescriptor().
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractLaneCellView extends ViewCellBase implements LaneCellViewSpec
{
	
	protected AbstractLaneCellView() {
	}
	
	protected final void initialize() {
	}
	
	// Copies this view through its descriptor.
	public LaneCellView getCellObject() {
		// Returns a new duplicate built by the descriptor, not this view; this must implement
		// LaneCellView at run time or the cast throws ClassCastException.
		return (LaneCellView) LaneCellViewDescriptor.INSTANCE.duplicate((CoreNode) (LaneCellView) this);
	}
	
	public LaneCellViewDescriptor getDescriptor() {
		return LaneCellViewDescriptor.INSTANCE;
	}
	
	@Override
	public ViewCellBaseDescriptor getViewCellBaseDescriptor() {
		return this.getDescriptor();
	}
	
	@Override
	public ViewCellBase copyViewCellBase() {
		return this.getCellObject();
	}
	
	@Override
	public NodeDescriptor getNodeDescriptor() {
		return this.getDescriptor();
	}
	
	@Override
	public CoreNode copyNode() {
		return this.getCellObject();
	}
	
	@Override
	public ViewNodeDescriptor getViewNodeDescriptor() {
		return this.getDescriptor();
	}
	
	@Override
	public ViewNode copyViewNode() {
		return this.getCellObject();
	}
	
	@Override
	public ViewElementDescriptor getViewElementDescriptor() {
		return this.getDescriptor();
	}
	
	@Override
	public ViewElement copyViewElement() {
		return this.getCellObject();
	}
	
	@Override
	public DeviceLinkableDescriptor getDeviceLinkableDescriptor() {
		return this.getDescriptor();
	}
	
	@Override
	public DeviceLinkable copyDeviceLinkable() {
		return this.getCellObject();
	}
	
	@Override
	public ObjectRef copyObjectRef() {
		return this.getCellObject();
	}
	
	@Override
	public NamedPropertyHolder getPropertyHolder() {
		return this.getDescriptor();
	}
	
	@Override
	public Object clone() {
		// This does not call Object.clone, so the clone is whatever the descriptor's duplicate
		// produces.
		return this.getCellObject();
	}
}
