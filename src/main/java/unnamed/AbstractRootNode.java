/*
 * Root node base whose accessors resolve to one of two things. Context, info, binding and property
 * lookups return the shared NodeContext.INSTANCE, while node, reference and clone lookups return
 * the wrapped handle from getNodeHandle. onInit is final and empty, so subclasses cannot hook
 * initialisation there.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractRootNode extends NodeBase implements NodeInterface {
  protected AbstractRootNode() {
  }

  protected final void onInit() {}

  /**
   * Casts this to NodeHandle before wrapping, so a subclass that does not implement NodeHandle
   * throws a ClassCastException.
   */
  public NodeHandle getNodeHandle() {
    return (NodeHandle) NodeContext.INSTANCE.wrap((NodeHandle) this);
  }

  public NodeContext getNodeContext() {
    return NodeContext.INSTANCE;
  }

  @Override
  public NodeInfo getNodeInfo() {
    return this.getNodeContext();
  }

  @Override
  public NodeBase getNodeBase() {
    return this.getNodeHandle();
  }

  @Override
  public ContextView getContextView() {
    return this.getNodeContext();
  }

  @Override
  public CoreNode getCoreNode() {
    return this.getNodeHandle();
  }

  @Override
  public NodeBinding getNodeBinding() {
    return this.getNodeContext();
  }

  @Override
  public NodeRef getNodeRef() {
    return this.getNodeHandle();
  }

  @Override
  public ObjectRef getObjectRef() {
    return this.getNodeHandle();
  }

  @Override
  public NamedPropertyHolder getPropertyHolder() {
    return this.getNodeContext();
  }

  @Override
  public Object clone() {
    return this.getNodeHandle();
  }
}
