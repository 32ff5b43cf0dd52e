/*
 * Holds a scene-node value and an enabled flag for a parameter. Each is changed along one path:
 * the change is recorded, the new state is stored, an overridable hook runs, and then listeners
 * are notified. assignValue narrows a CompositeElement to a SceneNode and passes it through
 * applyAssignedValue to applyValue. setEnabled wraps onEnabledSet and applyEnabled in an optional
 * ChangeRecorder session. Listener lists are created on the first add, so notification is skipped
 * while none exist. The interface getters all return either the shared ParameterContext.INSTANCE
 * or the wrapped node from asNode.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.CompositeElement;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractBooleanValueParameter
    extends Copy implements ParameterBase, ParameterInterface {
  protected AbstractBooleanValueParameter() {
  }

  /**
   * Stores the node directly, with no recording, no hook and no listener event, unlike applyValue.
   */
  protected final void setValue(SceneNode node) {
    assert FloatCoreModule.isAvailable(node != null);
    this.value = node;
  }

  /**
   * Casts this to BooleanValueParameter before wrapping, so a subclass that is not one fails here
   * with a ClassCastException.
   */
  public BooleanValueParameter asNode() {
    return (BooleanValueParameter) ParameterContext.INSTANCE.wrap((BooleanValueParameter) this);
  }

  public ParameterContext getContext() {
    return ParameterContext.INSTANCE;
  }

  public SceneNode getValue() {
    assert FloatCoreModule.isAvailable(this.isInitialized());

    return this.value;
  }

  /**
   * Final entry point; subclasses change how assigned values are handled by overriding
   * applyAssignedValue, not this method.
   */
  public final void assignValue(CompositeElement colour) {
    assert FloatCoreModule.isAvailable(this.isInitialized());

    applyAssignedValue(colour);
  }

  protected void applyAssignedValue(CompositeElement colour) {
    assert FloatCoreModule.isAvailable(this.isInitialized());

    assert FloatCoreModule.isAvailable(colour instanceof SceneNode);

    assert FloatCoreModule.isAvailable(this.isInitialized());

    applyValue((SceneNode) colour);
  }

  protected void applyValue(SceneNode node) {
    assert FloatCoreModule.isAvailable(node != null);

    assert FloatCoreModule.isAvailable(node instanceof SceneNode);

    assert FloatCoreModule.isAvailable(this.isInitialized());

    // An equal value is a no-op: nothing is recorded, the hook is not called and no event fires. A
    // null node reaches equals and throws when assertions are disabled.
    if (!node.equals(this.value)) {
      this.recordChange(this.getContext().valueChangeKind(), this, node, false);
      // The previous value is kept so that both onValueSet and the listeners receive it after the
      // field has been replaced.
      SceneNode old = this.value;
      this.value = node;
      this.onValueSet(old);
      if (this.valueListeners != null) {
        ConnectionParam ref = new ConnectionParam(this, this.getContext().valueChangeKind());
        this.valueListeners.fireValueChanged(ref, node, old);
      }
    }
  }

  /**
   * Empty hook, called after the new value is stored and before listeners are notified.
   */
  protected void onValueSet(SceneNode oldValue) {
    assert FloatCoreModule.isAvailable(this.isInitialized());

  }

  /**
   * Stays null until the first addValueListener call.
   */
  protected ListenerList valueListeners;
  
  protected SceneNode value;
  
  protected ListenerList enabledListeners;
  
  public void addValueListener(ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);

    assert FloatCoreModule.isAvailable(this.isInitialized());

    assert FloatCoreModule.isAvailable(!this.isLocked());

    if (this.valueListeners == null) {
      this.valueListeners = new ListenerList();
    }

    this.valueListeners.addListener(listener);
  }

  public void removeValueListener(ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);

    assert FloatCoreModule.isAvailable(this.isInitialized());

    assert FloatCoreModule.isAvailable(this.valueListeners != null);

    // The null check lets removal proceed quietly when assertions are off and no listener was ever
    // added.
    if (this.valueListeners != null) {
      this.valueListeners.removeListener(listener);
    }
  }

  @Override
  public BooleanParameterRef getBooleanRef() {
    assert FloatCoreModule.isAvailable(this.isInitialized());

    // A new reference is built on every call, keyed by the context's enabled change kind.
    return new BooleanParameterRef(this, this.getContext().enabledChangeKind());
  }

  public boolean isEnabled() {
    assert FloatCoreModule.isAvailable(this.isInitialized());

    return this.enabled;
  }

  public final void setEnabled(boolean flag) {
    assert FloatCoreModule.isAvailable(this.isInitialized());

    // forNode may return null; the flag is then applied without a recording session, and end() is
    // called only when a session was opened.
    ChangeRecorder changes = ChangeRecorder.forNode(this);
    if (changes != null) {
      changes.record(this.getBooleanRef(), flag);
    }

    this.onEnabledSet(flag);
    if (changes != null) {
      changes.end();
    }
  }

  /**
   * Receives the requested flag from setEnabled, despite its parameter name, and forwards it to
   * applyEnabled.
   */
  protected void onEnabledSet(boolean oldvalue) {
    assert FloatCoreModule.isAvailable(this.isInitialized());

    this.applyEnabled(oldvalue);
  }

  protected void applyEnabled(boolean flag) {
    assert FloatCoreModule.isAvailable(this.isInitialized());

    // Example: with enabled true, applyEnabled(true) does nothing. applyEnabled(false) records the
    // change, sets enabled to false, calls onEnabledApplied(true) and fires (ref, false, true).
    if (flag != this.enabled) {
      this.recordChange(this.getContext().enabledChangeKind(), this, flag);
      boolean old = this.enabled;
      this.enabled = flag;
      this.onEnabledApplied(old);
      if (this.enabledListeners != null) {
        BooleanParameterRef ref = this.getBooleanRef();
        this.enabledListeners.fireValueChanged(ref, flag, old);
      }
    }
  }

  protected void onEnabledApplied(boolean oldvalue) {
    assert FloatCoreModule.isAvailable(this.isInitialized());

  }

  /**
   * Parameters start enabled.
   */
  protected boolean enabled = true;
  
  public void addEnabledListener(ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);

    assert FloatCoreModule.isAvailable(this.isInitialized());

    assert FloatCoreModule.isAvailable(!this.isLocked());

    if (this.enabledListeners == null) {
      this.enabledListeners = new ListenerList();
    }

    this.enabledListeners.addListener(listener);
  }

  /**
   * Unlike removeValueListener, there is no assertion that the listener is non-null.
   */
  public void removeEnabledListener(ValueListener listener) {
    assert FloatCoreModule.isAvailable(this.isInitialized());

    assert FloatCoreModule.isAvailable(this.enabledListeners != null);

    if (this.enabledListeners != null) {
      this.enabledListeners.removeListener(listener);
    }
  }

  @Override
  public ContextBase getContextBase() {
    return this.getContext();
  }

  @Override
  public ParameterBase getParameterBase() {
    return this.asNode();
  }

  @Override
  public ContextView getContextView() {
    return this.getContext();
  }

  @Override
  public CoreNode getCoreNode() {
    return this.asNode();
  }

  @Override
  public Schema getSchema() {
    return this.getContext();
  }

  @Override
  public Copy getCopy() {
    return this.asNode();
  }

  @Override
  public ObjectRef getObjectRef() {
    return this.asNode();
  }

  @Override
  public NamedPropertyHolder getPropertyHolder() {
    return this.getContext();
  }

  /**
   * Returns the wrapped node from asNode rather than a field-by-field copy.
   */
  @Override
  public Object clone() {
    return this.asNode();
  }
}
