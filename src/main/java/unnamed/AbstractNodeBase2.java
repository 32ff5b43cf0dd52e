/*
 * Abstract node base whose many adapter accessors each hand back one of two things: the shared
 * ViewFactory.INSTANCE, or the result of asNodeView, which passes this node to that factory's copy
 * method. Nothing here holds state of its own, and initialization and invariant checks add nothing
 * beyond the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractNodeBase2 extends AbstractNode implements NodeContainer {

  protected AbstractNodeBase2() {
  }

  /**
   * Final and empty, so subclasses cannot add initialization work through this hook.
   */
  protected final void initialize() {
  }

  public NodeView asNodeView() {
    // The double cast requires the concrete subclass to be both a NodeView and a CoreNode;
    // otherwise it throws ClassCastException before the factory is reached.
    return (NodeView) ViewFactory.INSTANCE.copy((CoreNode) (NodeView) this);
  }

  public ViewFactory getDefaultView() {
    return ViewFactory.INSTANCE;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public ModelView asLayer() {
    // Each accessor from here returns either getDefaultView() or asNodeView(), so view-typed
    // results share one singleton.
    return getDefaultView();
  }

  @Override
  public AbstractNode asBase() {
    return asNodeView();
  }

  @Override
  public AbstractPreferences asHolder() {
    return getDefaultView();
  }

  @Override
  public CoreNode asCell() {
    return asNodeView();
  }

  @Override
  public RegionView asRegion() {
    return getDefaultView();
  }

  @Override
  public BoundsView asBounds() {
    return asNodeView();
  }

  @Override
  public EditorProperty asLayout() {
    return getDefaultView();
  }

  @Override
  public CellDescriptor asDescriptor() {
    return asNodeView();
  }

  @Override
  public ChildType asIndexView() {
    return getDefaultView();
  }

  @Override
  public ChildHandle asSlotDescriptor() {
    return asNodeView();
  }

  @Override
  public BrowserView asRow() {
    return getDefaultView();
  }

  @Override
  public Widget asSlot() {
    return asNodeView();
  }

  @Override
  public ColumnView asColumn() {
    return getDefaultView();
  }

  @Override
  public BaseObject2 asCellView() {
    return asNodeView();
  }

  @Override
  public ObjectRef asItemState() {
    return asNodeView();
  }

  @Override
  public NamedPropertyHolder asItemView() {
    return getDefaultView();
  }

  @Override
  public Object clone() {
    // Returns the factory copy from asNodeView instead of calling Object.clone.
    return asNodeView();
  }
}
