/*
 * Holds three boolean flags on a widget (active, visible and armed), each starting as true, and
 * tells per-instance listeners when a flag changes. Listener sets live in three static HashMaps
 * keyed by the instance; each map is created on the first listener add and is shared by every
 * instance of the class, so dispose removes this instance's entries. Each public setter delegates
 * to a protected apply method. That method compares and stores the value, calls an overridable
 * hook with the old value, then fires the instance's support with a freshly built cursor. The type
 * getters return the registry singleton, and the as… conversions return asNode().
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

import java.util.HashMap;

public abstract class BooleanParameter extends Widget implements ParameterBase, TypedParameter, ValueSource {
    /**
     * Maps each instance to its ValueChangeSupport for the active flag; null until the first
     * addActiveListener call on any instance.
     */
    private static HashMap activeListeners;
    protected boolean active = true;
    private static HashMap visibleListeners;
    protected boolean visible = true;
    private static HashMap armedListeners;
    protected boolean armed = true;

    protected BooleanParameter() {}

    protected final void initialize() {}

    @Override
    public void dispose() {
        assert ModelAssert.check(!isDisposed());
        // Each map is null-checked because it only exists after some instance registered a
        // listener; removing a key that is absent leaves the map unchanged.
        if (activeListeners != null) {
            activeListeners.remove(this);
        }

        if (visibleListeners != null) {
            visibleListeners.remove(this);
        }

        if (armedListeners != null) {
            armedListeners.remove(this);
        }

        // Map entries are dropped before super.dispose(), so no static map keeps a reference to
        // this instance after disposal.
        super.dispose();
    }

    public ParameterNode asNode() {
        // Casts this to ParameterNode and CoreNode before wrapping, so a subclass that is not a
        // ParameterNode fails here with a ClassCastException.
        return (ParameterNode) Registry.instance.wrap((CoreNode) (ParameterNode) this);
    }

    public Registry registry() {
        return Registry.instance;
    }

    public Element getOwner() {
        return (Element) super.getElement();
    }

    /**
     * Each call builds a new BooleanParameterRef bound to this instance and the registry's cursor
     * key; applyActive uses it as the event source.
     */
    public BooleanParameterRef createCursor() {
        assert ModelAssert.check(this.isAccessible());
        return new BooleanParameterRef(this, registry().cursorKey());
    }

    public boolean isActive() {
        assert ModelAssert.check(this.isAccessible());
        return active;
    }

    public void setActive(boolean active) {
        assert this.isAccessible();
        applyActive(active);
    }

    /**
     * Does nothing when the value is unchanged, so repeated calls neither run the hook nor fire
     * listeners. Example: active is true and applyActive(false) stores false, calls
     * onActiveChanged(true), then fires (cursor, false, true) if a support is registered.
     */
    protected void applyActive(boolean active) {
        assert this.isAccessible();
        if (active != this.active) {
            boolean value = this.active;
            this.active = active;
            // The hook runs after the field is updated, so an override sees the new value in the
            // field and the old value in its argument.
            this.onActiveChanged(value);
            if (activeListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) activeListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(this.createCursor(), active, value);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; the argument is the value before the change.
     */
    protected void onActiveChanged(boolean value) {
        assert ModelAssert.check(this.isAccessible());
    }

    /**
     * Creates the shared map and then this instance's ValueChangeSupport on first use; later calls
     * reuse that support, so every listener of one instance sits in one support.
     */
    public void addActiveListener(ValueListener listener) {
        assert ModelAssert.check(listener != null);
        assert ModelAssert.check(this.isAccessible());
        assert ModelAssert.check(!this.isDisposed());
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }

        ValueChangeSupport adapter = (ValueChangeSupport) activeListeners.get(this);
        if (adapter == null) {
            adapter = new ValueChangeSupport();
            activeListeners.put(this, adapter);
        }

        adapter.addListener(listener);
    }

    public void removeActiveListener(ValueListener listener) {
        assert ModelAssert.check(this.isAccessible());
        // The assertion expects an earlier add, but with assertions off a call before any add does
        // nothing.
        assert ModelAssert.check(activeListeners != null);
        if (activeListeners != null) {
            ValueChangeSupport adapter = (ValueChangeSupport) activeListeners.get(this);
            if (adapter != null) {
                adapter.removeListener(listener);
                // Dropping the entry once the last listener is gone means applyActive skips firing
                // entirely until a listener is added again.
                if (adapter.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Cursor built on the registry's enabled key; applyVisible passes this cursor as the event
     * source.
     */
    public BooleanParameterRef createEnabledCursor() {
        assert ModelAssert.check(this.isAccessible());
        return new BooleanParameterRef(this, registry().enabledKey());
    }

    public boolean isVisible() {
        assert ModelAssert.check(this.isAccessible());
        return visible;
    }

    public void setVisible(boolean visible) {
        assert this.isAccessible();
        this.applyVisible(visible);
    }

    /**
     * Same compare, store, hook and fire sequence as applyActive, using the visible map and
     * createEnabledCursor().
     */
    protected void applyVisible(boolean visible) {
        assert this.isAccessible();
        if (visible != this.visible) {
            boolean value = this.visible;
            this.visible = visible;
            this.onVisibleChanged(value);
            if (visibleListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) visibleListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(this.createEnabledCursor(), visible, value);
                }
            }
        }
    }

    protected void onVisibleChanged(boolean value) {
        assert ModelAssert.check(this.isAccessible());
    }

    public void addVisibleListener(ValueListener listener) {
        assert ModelAssert.check(listener != null);
        assert ModelAssert.check(this.isAccessible());
        assert ModelAssert.check(!this.isDisposed());
        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }

        ValueChangeSupport adapter = (ValueChangeSupport) visibleListeners.get(this);
        if (adapter == null) {
            adapter = new ValueChangeSupport();
            visibleListeners.put(this, adapter);
        }

        adapter.addListener(listener);
    }

    /**
     * Mirrors removeActiveListener against the visible map, including dropping the entry when no
     * listeners remain.
     */
    public void removeVisibleListener(ValueListener listener) {
        assert ModelAssert.check(this.isAccessible());
        assert ModelAssert.check(visibleListeners != null);
        if (visibleListeners != null) {
            ValueChangeSupport adapter = (ValueChangeSupport) visibleListeners.get(this);
            if (adapter != null) {
                adapter.removeListener(listener);
                if (adapter.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Cursor built on the registry's armed key, used as the event source by applyArmed.
     */
    public BooleanParameterRef createArmedCursor() {
        assert ModelAssert.check(this.isAccessible());
        return new BooleanParameterRef(this, registry().armedKey());
    }

    public boolean isArmed() {
        assert ModelAssert.check(this.isAccessible());
        return armed;
    }

    public void setArmed(boolean armed) {
        assert this.isAccessible();
        this.applyArmed(armed);
    }

    /**
     * Same sequence as applyActive, on the armed field and the armed listener map.
     */
    protected void applyArmed(boolean armed) {
        assert this.isAccessible();
        if (armed != this.armed) {
            boolean value = this.armed;
            this.armed = armed;
            this.onArmedChanged(value);
            if (armedListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) armedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(this.createArmedCursor(), armed, value);
                }
            }
        }
    }

    protected void onArmedChanged(boolean value) {
        assert ModelAssert.check(this.isAccessible());
    }

    /**
     * Same lazy creation of map and support as addActiveListener, on the armed map.
     */
    public void addArmedListener(ValueListener listener) {
        assert ModelAssert.check(listener != null);
        assert ModelAssert.check(this.isAccessible());
        assert ModelAssert.check(!this.isDisposed());
        if (armedListeners == null) {
            armedListeners = new HashMap();
        }

        ValueChangeSupport adapter = (ValueChangeSupport) armedListeners.get(this);
        if (adapter == null) {
            adapter = new ValueChangeSupport();
            armedListeners.put(this, adapter);
        }

        adapter.addListener(listener);
    }

    public void removeArmedListener(ValueListener listener) {
        assert ModelAssert.check(this.isAccessible());
        assert ModelAssert.check(armedListeners != null);
        if (armedListeners != null) {
            ValueChangeSupport adapter = (ValueChangeSupport) armedListeners.get(this);
            if (adapter != null) {
                adapter.removeListener(listener);
                if (adapter.getListenerCount() == 0) {
                    armedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * Reports the owner, which is the superclass element cast to Element.
     */
    @Override
    public ModelElement getElement() {
        return getOwner();
    }

    /**
     * The registry singleton serves as the type object for every type getter below, and each as…
     * conversion returns asNode().
     */
    @Override
    public ParameterBaseType getParameterBaseType() {
        return registry();
    }

    @Override
    public ParameterBase asParameterBase() {
        return asNode();
    }

    @Override
    public CoreNodeType getCoreNodeType() {
        return registry();
    }

    @Override
    public CoreNode asCoreNode() {
        return asNode();
    }

    @Override
    public ValueNodeType getValueNodeType() {
        return registry();
    }

    @Override
    public ValueNode asValueNode() {
        return asNode();
    }

    @Override
    public ObservableNodeType getObservableNodeType() {
        return registry();
    }

    @Override
    public ObservableNode asObservableNode() {
        return asNode();
    }

    @Override
    public WidgetType getWidgetType() {
        return registry();
    }

    @Override
    public Widget asWidget() {
        return asNode();
    }

    @Override
    public ModelNodeType getModelNodeType() {
        return registry();
    }

    @Override
    public ModelNode asModelNode() {
        return asNode();
    }

    @Override
    public ObjectRef asObjectRef() {
        return asNode();
    }

    @Override
    public ObjectRefType getObjectRefType() {
        return registry();
    }

    /**
     * Returns asNode() rather than calling Object.clone().
     */
    @Override
    public Object clone() {
        return asNode();
    }
}
