/*
 * Gives a mixer strip one view of itself. Every type getter returns the shared MixerStripType
 * singleton. Every node getter, and clone, returns asMixerStrip, which casts this object to
 * MixerStrip and hands it to that singleton's adapt method. So the data, model, node and
 * object-reference interfaces all report the same type and the same instance.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractMixerStrip extends MixerStripNode implements MixerStripElement {
    protected final void lockLayout() {
    }

    /**
     * The cast throws ClassCastException if a concrete subclass is not also a MixerStrip. The
     * result is whatever the singleton's adapt returns for this node.
     */
    public MixerStrip asMixerStrip() {
        return (MixerStrip) MixerStripType.INSTANCE.adapt((CoreNode) (MixerStrip) this);
    }

    public MixerStripType getType() {
        return MixerStripType.INSTANCE;
    }

    @Override
    public MixerStripNodeType getMixerStripNodeType() {
        return this.getType();
    }

    @Override
    public MixerStripNode getMixerStripNode() {
        return this.asMixerStrip();
    }

    @Override
    public CoreNodeType getNodeType() {
        return this.getType();
    }

    @Override
    public CoreNode getNode() {
        return this.asMixerStrip();
    }

    @Override
    public ModelNodeType getModelNodeType() {
        return this.getType();
    }

    @Override
    public ModelNode getModelNode() {
        return this.asMixerStrip();
    }

    @Override
    public DataNodeType getDataNodeType() {
        return this.getType();
    }

    @Override
    public DataNode getDataNode() {
        return this.asMixerStrip();
    }

    @Override
    public ObjectRef getObjectRef() {
        return this.asMixerStrip();
    }

    @Override
    public ObjectRefType getObjectRefType() {
        return this.getType();
    }

    /**
     * Returns the same result as asMixerStrip instead of calling super.clone.
     */
    @Override
    public Object clone() {
        return this.asMixerStrip();
    }

    protected AbstractMixerStrip() {
    }
}
