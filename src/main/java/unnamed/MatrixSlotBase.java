/*
 * Abstract base for matrix slot nodes that answers its many interface accessors in two ways:
 * spec-typed getters return the shared MatrixSlotBaseSpec singleton, and node-typed getters return
 * getSlot(), a copy of this node made by that singleton. Because getSlot casts this to
 * MixerMatrixSlot, the node getters and clone only work on instances of that subclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class MatrixSlotBase extends ExpandedDescriptor
	implements SlotElement {

	protected MatrixSlotBase() {
	}

	/**
	 * Empty hook; MixerMatrixSlot.initialize calls it right after initializeNode.
	 */
	protected final void initSlot() {
	}

	public MixerMatrixSlot getSlot() {
		return (MixerMatrixSlot)MatrixSlotBaseSpec.INSTANCE.copy((CoreNode)(MixerMatrixSlot)this);
	}

	public MatrixSlotBaseSpec getSpec() {
		return MatrixSlotBaseSpec.INSTANCE;
	}

	public void checkInvariants()
		throws InvariantFailedException {
		super.checkInvariants();
	}

	public ExpandedDescriptorSpec getExpandedDescriptorSpec() {
		return getSpec();
	}

	public ExpandedDescriptor getExpandedDescriptor() {
		return getSlot();
	}

	public TableColumn getTableColumn() {
		return getSpec();
	}

	public CoreNode getCoreNode() {
		return getSlot();
	}

	public FactoryRefSpec getFactoryRefSpec() {
		return getSpec();
	}

	public FactoryRef getFactoryRef() {
		return getSlot();
	}

	public MouseEventType getMouseEventType() {
		return getSpec();
	}

	public ImageWidget getImageWidget() {
		return getSlot();
	}

	public MutedDescriptorSpec getMutedDescriptorSpec() {
		return getSpec();
	}

	public MutedDescriptor getMutedDescriptor() {
		return getSlot();
	}

	public OpenLongPathSpec getOpenLongPathSpec() {
		return getSpec();
	}

	public OpenLongPath getOpenLongPath() {
		return getSlot();
	}

	public HumanDescriptor getHumanDescriptor() {
		return getSpec();
	}

	public Widget getWidget() {
		return getSlot();
	}

	public ColumnView getColumnView() {
		return getSpec();
	}

	public ColumnViewItem getColumnViewItem() {
		return getSlot();
	}

	public ObjectRef getObjectRef() {
		return getSlot();
	}

	public NamedPropertyHolder getNamedPropertyHolder() {
		return getSpec();
	}

	/**
	 * Returns the spec's copy from getSlot instead of calling Object.clone, so the clone has the
	 * MixerMatrixSlot type.
	 */
	public Object clone() {
		return getSlot();
	}
}
