/*
 * Base for a node whose copy and descriptor accessors all lead to two methods: every copy-style
 * override, clone included, returns getNode, and every descriptor-style override returns
 * getDefaultInstance, the shared NodeTypeInfo.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractNodeBase
    extends TypedNode  {

  protected AbstractNodeBase() {
  }

  protected final void init() {
  }

  /**
   * Copies this node through NodeTypeInfo.INSTANCE. The subclass must be a ConcreteNode, or the
   * cast throws ClassCastException before any copy is made.
   */
  public ConcreteNode getNode() {
    return (ConcreteNode)NodeTypeInfo.INSTANCE.copy((CoreNode)(ConcreteNode)this);
  }

  public NodeTypeInfo getDefaultInstance() {
    return NodeTypeInfo.INSTANCE;
  }

  @Override
  public TypeDescriptorSource getTypeDescriptor() {
    return getDefaultInstance();
  }

  @Override
  public NodeBase copyBase() {
    return getNode();
  }

  @Override
  public TypeProvider getTypeInfo() {
    return getDefaultInstance();
  }

  @Override
  public CoreNode copyCoreNode() {
    return getNode();
  }

  @Override
  public Described getDescriptor() {
    return getDefaultInstance();
  }

  @Override
  public BrowserItem copyItem() {
    return getNode();
  }

  @Override
  public FactoryProvider getFactory() {
    return getDefaultInstance();
  }

  @Override
  public ItemProvider copyProvider() {
    return getNode();
  }

  @Override
  public KindSource getKind() {
    return getDefaultInstance();
  }

  @Override
  public DocumentNode copyDocumentNode() {
    return getNode();
  }

  @Override
  public SchemaSource getSchema() {
    return getDefaultInstance();
  }

  @Override
  public ValueNode copyValueNode() {
    return getNode();
  }

  @Override
  public ObjectRef copyObject() {
    return getNode();
  }

  @Override
  public ClassInfoSource getClassInfo() {
    return getDefaultInstance();
  }

  /**
   * Returns getNode's copy without calling super.clone, so CloneNotSupportedException cannot arise
   * here.
   */
  @Override
  public Object clone() {
    return getNode();
  }
}
