/*
 * Base for a node that belongs to many node interfaces at once. Every typed descriptor getter
 * returns DeviceNodeType.INSTANCE through getFactory. Every typed copy method, and clone, funnels
 * into asDeviceNode, which asks that descriptor to copy this node. A subclass therefore gets all
 * interface copies from one place, and changing getFactory or asDeviceNode changes every one of
 * them together.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractBaseNode extends DeviceBase implements DeviceNodeApi {

  protected AbstractBaseNode() {
  }

  protected final void initDefaults() {
  }

  // Copies this node through its type descriptor.
  public <T> T asDeviceNode() {
    // The double cast requires this object to also be a DeviceNode, or it throws
    // ClassCastException. T is an erased, unchecked type, so a wrong target type only fails where
    // the caller assigns the result.
    return (T) DeviceNodeType.INSTANCE.copyNode((CoreNode) (DeviceNode) this);
  }

  public DeviceNodeType getFactory() {
    return DeviceNodeType.INSTANCE;
  }

  @Override
  public DeviceBaseType getDeviceBaseType() {
    return getFactory();
  }

  @Override
  public DeviceBase copyAsDeviceBase() {
    return asDeviceNode();
  }

  @Override
  public AbstractPreferences getCoreNodeType() {
    return getFactory();
  }

  @Override
  public CoreNode copyAsCoreNode() {
    return asDeviceNode();
  }

  @Override
  public LayerHolderType getLayerHolderType() {
    return getFactory();
  }

  @Override
  public LayerHolder getNode() {
    // Like the copyAs methods, getNode hands back a fresh copy rather than this node itself.
    return asDeviceNode();
  }

  @Override
  public ElementNodeType getElementNodeType() {
    return getFactory();
  }

  @Override
  public ElementNode copyAsElementNode() {
    return asDeviceNode();
  }

  @Override
  public ComponentNodeType getComponentNodeType() {
    return getFactory();
  }

  @Override
  public ComponentNode copyAsComponentNode() {
    return asDeviceNode();
  }

  @Override
  public ContainerNodeType getContainerNodeType() {
    return getFactory();
  }

  @Override
  public ContainerNode copyAsContainerNode() {
    return asDeviceNode();
  }

  @Override
  public StructureNodeType getStructureNodeType() {
    return getFactory();
  }

  @Override
  public StructureNode copyAsStructureNode() {
    return asDeviceNode();
  }

  @Override
  public SearchResultWidget getModelNodeType() {
    return getFactory();
  }

  @Override
  public ModelNode copyAsModelNode() {
    return asDeviceNode();
  }

  @Override
  public ObjectRef copyAsObjectRef() {
    return asDeviceNode();
  }

  @Override
  public NamedPropertyHolder getObjectRefType() {
    return getFactory();
  }

  @Override
  public Object clone() {
    // clone never reaches Object.clone. It returns the descriptor-made copy instead.
    return asDeviceNode();
  }
}
