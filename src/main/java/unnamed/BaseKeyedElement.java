/*
 * Abstract base for a keyed element that narrows its setting value to ValueSetting and routes
 * every type query and conversion through two hooks. Type getters return getKeyedElementType,
 * which throws IllegalStateException unless a subclass overrides it. Conversions and clone return
 * the abstract asKeyedElement. Both getSettingValue and getValueSettingBase answer with
 * getValueSetting.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class BaseKeyedElement extends KeyedElementBase implements KeyedElementAccess {
  protected BaseKeyedElement() {
    super();
  }

  protected final void resetDefaults() {}

  public abstract KeyedElement asKeyedElement();

  public KeyedElementType getKeyedElementType() {
    throw new IllegalStateException();
  }

  /**
   * Reads super.getSettingValue rather than the override below, because that override calls back
   * into this method; going through this.getSettingValue would recurse without end. A stored value
   * that is not a ValueSetting throws ClassCastException, while null passes the cast and is
   * returned as is.
   */
  public ValueSetting getValueSetting() {
    return (ValueSetting) super.getSettingValue();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public SettingValue getSettingValue() {
    return getValueSetting();
  }

  @Override
  public KeyedElementBaseType getKeyedElementBaseType() {
    return getKeyedElementType();
  }

  @Override
  public KeyedElementBase asKeyedElementBase() {
    return asKeyedElement();
  }

  @Override
  public TypeDescriptor getType() {
    return getKeyedElementType();
  }

  @Override
  public ValueSettingBase getValueSettingBase() {
    return getValueSetting();
  }

  @Override
  public CoreNode asCoreNode() {
    return asKeyedElement();
  }

  @Override
  public KeyedNodeType getKeyedNodeType() {
    return getKeyedElementType();
  }

  @Override
  public KeyedNode asKeyedNode() {
    return asKeyedElement();
  }

  @Override
  public EditorProperty getEditorProperty() {
    return getKeyedElementType();
  }

  @Override
  public CellDescriptor asCellDescriptor() {
    return asKeyedElement();
  }

  @Override
  public ChildType getChildType() {
    return getKeyedElementType();
  }

  @Override
  public ChildHandle asChildHandle() {
    return asKeyedElement();
  }

  @Override
  public BrowserView getBrowserView() {
    return getKeyedElementType();
  }

  @Override
  public Widget asWidget() {
    return asKeyedElement();
  }

  @Override
  public ColumnView getColumnView() {
    return getKeyedElementType();
  }

  @Override
  public BaseObject2 asBaseObject() {
    return asKeyedElement();
  }

  @Override
  public ObjectRef asObjectRef() {
    return asKeyedElement();
  }

  @Override
  public NamedPropertyHolder getNamedPropertyHolder() {
    return getKeyedElementType();
  }

  @Override
  public Object clone() {
    return asKeyedElement();
  }
}
