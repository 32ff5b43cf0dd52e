/*
 * Answers every view query of a node from two sources. Get-style accessors return the shared
 * NodeSpec.INSTANCE, while as-style conversions and clone return getModel, which passes this
 * instance through NodeSpec.INSTANCE.cast.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractModelNode extends BaseNode implements NodeApi {

    protected AbstractModelNode() {
    }

    /**
     * Final and empty, so subclasses cannot add work to this init step.
     */
    protected final void onInit() {}

    public NodeModel getModel() {
        // The cast to NodeModel comes before CoreNode, so every concrete subclass must be a
        // NodeModel; otherwise this throws ClassCastException before cast is reached.
        return (NodeModel) NodeSpec.INSTANCE.cast((CoreNode) (NodeModel) this);
    }

    public NodeSpec getSpec() {
        return NodeSpec.INSTANCE;
    }

    @Override
    public NodeSpec getNodeView() {
        return getSpec();
    }

    @Override
    public BaseNode asBaseNode() {
        return getModel();
    }

    @Override
    public AbstractPreferences getPreferences() {
        return getSpec();
    }

    @Override
    public CoreNode asCoreNode() {
        return getModel();
    }

    @Override
    public AtomSetting getAtomSetting() {
        return getSpec();
    }

    @Override
    public SlottedNode asSlottedNode() {
        return getModel();
    }

    @Override
    public NodeParams getNodeParams() {
        return getSpec();
    }

    @Override
    public SyncElementBase asSyncElementBase() {
        return getModel();
    }

    @Override
    public DeviceContentsBase getDeviceContents() {
        return getSpec();
    }

    @Override
    public DeviceSlot asDeviceSlot() {
        return getModel();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getSpec();
    }

    @Override
    public DeviceLinkable asDeviceLinkable() {
        return getModel();
    }

    @Override
    public ObjectRef asObjectRef() {
        return getModel();
    }

    @Override
    public NamedPropertyHolder getPropertyHolder() {
        return getSpec();
    }

    /**
     * clone answers with getModel, the same result as asCoreNode and the other as-style methods.
     */
    @Override
    public Object clone() {
        return getModel();
    }

}
