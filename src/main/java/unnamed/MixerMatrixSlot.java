/*
 * Concrete matrix slot made through create(), which runs initialize and then finishInitialization
 * in that order; initialize sets up the node, runs the empty slot hook and sets the layout weight
 * to 0.5.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

public class MixerMatrixSlot extends MatrixSlotBase {
	
	public static MixerMatrixSlot create(DocumentContext global, boolean isCurServer) {
		MixerMatrixSlot slot = new MixerMatrixSlot();
		slot.initialize(global, isCurServer);
		slot.finishInitialization();
		assert Assertions5.check(slot.isInitialized());
		return slot;
	}
	
	protected MixerMatrixSlot(){}
	protected final void initialize(DocumentContext global, boolean isCurServer) {
		super.initializeNode(global, isCurServer);
		initSlot();
		getLayout().setWeight(0.5F);
	}
}
