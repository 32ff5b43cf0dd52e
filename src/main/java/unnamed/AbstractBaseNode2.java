/*
 * Gives a node type whose type-descriptor getters all return one shared BaseNode2Type singleton,
 * and whose copy methods all go through getCoreNode. getRootFactory is the single source for
 * getContextModel, getFactory, getValueNodeType, getOwnedNodeType, getSearchResultWidget,
 * getAbstractPreferences and getChildNodeType. Every copyAs* method and clone return the result of
 * getCoreNode.
 */
package unnamed;

public abstract class AbstractBaseNode2 extends DataNode
  implements BaseNodeContract {
  protected final void initBase() {
  }
  
  protected AbstractBaseNode2() {
  }
  
  @Override
  public ContextModel getContextModel() {
    return getRootFactory();
  }
  
  
  @Override
  public ChildNode copyAsChildNode() {
    return getCoreNode();
  }
  
  @Override
  public com.drarovan.ramona.core.ObjectRef copyAsObjectRef() {
    return getCoreNode();
  }
  
  @Override
  public DataNodeType getFactory() {
    return getRootFactory();
  }
  
  /**
   * Every type getter in this class routes through here, so an override changes what all of them
   * report at once.
   */
  public BaseNode2Type getRootFactory() {
    return BaseNode2Type.INSTANCE;
  }
  
  @Override
  public ValueNodeType getValueNodeType() {
    return getRootFactory();
  }
  
  @Override
  public ListedNode copyAsListedNode() {
    return getCoreNode();
  }
  
  @Override
  public OwnedNode copyAsOwnedNode() {
    return getCoreNode();
  }
  
  
  @Override
  public OwnedNodeType getOwnedNodeType() {
    return getRootFactory();
  }
  
  @Override
  public ValueNode copyAsValueNode() {
    return getCoreNode();
  }
  
  @Override
  public SearchResultWidget getSearchResultWidget() {
    return getRootFactory();
  }
  
  /**
   * The double cast needs this object to really be a BaseNode2 at run time, or a
   * ClassCastException is thrown. The copy itself comes from BaseNode2Type.INSTANCE.createCopy, so
   * every copyAs* method and clone share this one path.
   */
  public BaseNode2 getCoreNode() {
    return (BaseNode2) BaseNode2Type.INSTANCE.createCopy((com.drarovan.ramona.core.CoreNode) (BaseNode2) this);
  }

  @Override
  public DataNode copyAsDataNode() {
    return getCoreNode();
  }

  @Override
  public AbstractPreferences getAbstractPreferences() {
    return getRootFactory();
  }
  
  @Override
  public ChildNodeType getChildNodeType() {
    return getRootFactory();
  }

  @Override
  public com.drarovan.ramona.core.CoreNode copyAsCoreNode() {
    return getCoreNode();
  }

  @Override
  public Object clone() {
    return getCoreNode();
  }
  
}
