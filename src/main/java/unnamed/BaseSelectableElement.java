/*
 * Base for selectable elements whose type is always the SelectableElementType singleton. Every
 * type getter, including getDeviceContentsBase and getContextHolder, returns that singleton. Every
 * conversion, including asDeviceSlot and asDeviceLinkable, plus clone, returns the result of
 * asSelectableElement.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class BaseSelectableElement extends SelectableBase implements SelectableElementAccess {
  protected BaseSelectableElement() {
    super();
  }

  /**
   * Empty; this class has no selectable state to reset.
   */
  protected final void resetSelectableState() {}

  // Converts this object through the shared selectable element type.
  public SelectableElement asSelectableElement() {
    // The inner cast to SelectableElement throws ClassCastException when the runtime object is not
    // one; whatever the type's cast returns is then cast back to SelectableElement.
    return (SelectableElement) SelectableElementType.INSTANCE.cast((CoreNode) (SelectableElement) this);
  }

  public SelectableElementType getSelectableElementType() {
    return SelectableElementType.INSTANCE;
  }

  @Override
  public SelectableBaseType getSelectableBaseType() {
    return getSelectableElementType();
  }

  @Override
  public SelectableBase asSelectableBase() {
    return asSelectableElement();
  }

  @Override
  public TypeDescriptor getType() {
    return getSelectableElementType();
  }

  @Override
  public CoreNode asCoreNode() {
    return asSelectableElement();
  }

  @Override
  public SyncElementBaseType getSyncElementBaseType() {
    return getSelectableElementType();
  }

  @Override
  public SyncElementBase asSyncElementBase() {
    return asSelectableElement();
  }

  @Override
  public DeviceContentsBase getDeviceContentsBase() {
    return getSelectableElementType();
  }

  @Override
  public DeviceSlot asDeviceSlot() {
    return asSelectableElement();
  }

  @Override
  public ContextHolder getContextHolder() {
    return getSelectableElementType();
  }

  @Override
  public DeviceLinkable asDeviceLinkable() {
    return asSelectableElement();
  }

  @Override
  public ObjectRef asObjectRef() {
    return asSelectableElement();
  }

  @Override
  public NamedPropertyHolder getNamedPropertyHolder() {
    return getSelectableElementType();
  }

  @Override
  public Object clone() {
    return asSelectableElement();
  }
}
