/*
 * Holds a cell's target handle and its enabled and active flags, and tells per-instance listeners
 * when any of them changes. It presents itself to the host through a node view and the shared
 * BoundParameterType descriptor. Each setter goes through an overridable Internal method that acts
 * only on a real change, calls a hook with the previous value, then fires the matching listener
 * list. Listener lists live in static maps shared by all instances and keyed by instance, and the
 * expression scope is built once and cached until reset.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.expression.eval.EvalScope;

import java.util.HashMap;

public abstract class BoundParameter extends CellDescriptor implements ExpressionHost {

    /**
     * Every instance returns the same singleton, so the target, enabled and active parameter
     * descriptors are shared across instances.
     */
    public BoundParameterType getTypeDescriptor() {
        return BoundParameterType.INSTANCE;
    }

    // Host support functions

    public BoundParameterNode getCellNode() {
        // The double cast fails with ClassCastException unless the concrete class is also a
        // BoundParameterNode.
        return (BoundParameterNode) BoundParameterType.INSTANCE.wrap((CoreNode) (BoundParameterNode) this);
    }

    /**
     * The host accessors return either the node view from getCellNode or the type singleton;
     * getRemoteControlRef instead returns a new connection reference.
     */
    @Override
    public TrackPeer asTrack() {
        return getCellNode();
    }

    @Override
    public Widget asTrackRefAlt() {
        return getCellNode();
    }

    @Override
    public CoreNode asEntity() {
        return getCellNode();
    }

    @Override
    public CellDescriptor asTrackPeer() {
        return getCellNode();
    }

    @Override
    public BaseObject2 asTrackBase() {
        return getCellNode();
    }

    @Override
    public ChildType asTypeBase() {
        return getTypeDescriptor();
    }

    @Override
    public BrowserView asDescriptorRef() {
        return getTypeDescriptor();
    }

    @Override
    public ParamRef getRemoteControlRef() {
        return getRemoteControl();
    }

    @Override
    public ObjectRef asNode() {
        return getCellNode();
    }

    @Override
    public Object clone() {
        return getCellNode();
    }

    @Override
    public NamedPropertyHolder getHostMarker() {
        return getTypeDescriptor();
    }

    @Override
    public EditorProperty getDescriptor() {
        return getTypeDescriptor();
    }

    @Override
    public DescriptorBase asDescriptorBase() {
        return getTypeDescriptor();
    }

    @Override
    public AbstractPreferences asGroup() {
        return getTypeDescriptor();
    }

    // Public API

    protected BoundParameter() {
    }

    protected final void onCreate() {
    }

    /**
     * Clearing the target first lets the detach hook and value listeners see the target go to null
     * before this instance's lists leave the shared maps; super.dispose runs last.
     */
    @Override
    public void dispose() {
        assert Assert.isTrue(!isDisposed());
        setTarget((HandleProvider) null);
        if (valueListeners != null)
            valueListeners.remove(this);
        if (enabledListeners != null)
            enabledListeners.remove(this);
        if (activeListeners != null)
            activeListeners.remove(this);
        super.dispose();
    }

    /**
     * Called only with a non-null new target, after the field is updated and, for a strong
     * reference, after attach.
     */
    protected void onTargetAttached(HandleProvider target) {
        assert target != null;
    }

    /**
     * Called only with the non-null old target, before the field changes.
     */
    protected void onTargetDetached(HandleProvider target) {
        assert target != null;
    }

    public HandleProvider getTarget() {
        assert Assert.isTrue(isOwnerThread());
        return target;
    }

    /**
     * Builds a new reference on each call, pairing this instance with the type's target parameter;
     * registerVariables exposes it to expressions.
     */
    public ConnectionParam getRemoteControl() {
        assert Assert.isTrue(isOwnerThread());
        return new ConnectionParam(this, getTypeDescriptor().getTargetParameter());
    }

    public void setTarget(HandleProvider value) {
        assert Assert.isTrue(isOwnerThread());
        assert Assert.isTrue(value == null || value instanceof HandleProvider);
        assert Assert.isTrue(isOwnerThread());
        setTargetInternal(value);
    }

    protected void setTargetInternal(HandleProvider value) {
        assert value == null || value instanceof HandleProvider;
        assert isOwnerThread();
        // Strength comes from the shared target parameter, so it is the same for every instance;
        // only strong targets are linked back here and released later.
        final boolean isStrong = getTypeDescriptor().getTargetParameter().getReferenceStrength() == ReferenceStrength.STRONG;
        // True unless the target is unchanged (null to null, or an old target equal to the new
        // one); for example, old A and new null gives false || !(false || false), which is true,
        // so the target is cleared.
        if ((target == null && value != null) || !(target == null || target.equals(value))) {
            final HandleProvider previous = target;
            if (previous != null)
                onTargetDetached(previous);
            target = value;
            // For a strong reference, the new target is linked back to this object and added as a
            // reference before the attach hook runs.
            if (value != null && isStrong) {
                value.attach(getTypeDescriptor().getTargetParameter(), this);
                this.addReference((ObjectRef) value);
            }
            if (value != null)
                onTargetAttached(value);
            onTargetSwapped(previous);
            // Listeners get the new and the previous target; the old target is released only after
            // they have run.
            if (valueListeners != null) {
                ListenerList lst = (ListenerList) valueListeners.get(this);
                if (lst != null)
                    lst.fireValueChanged(new ConnectionParam(this, getTypeDescriptor().getTargetParameter()), value, previous);
            }
            // Clears the old target's link last, and only for strong references, mirroring the
            // attach above.
            if (previous != null && isStrong)
                previous.attach((ParameterDescriptor) null, (ObjectRef) null);
        }
    }

    protected void onTargetSwapped(HandleProvider previous) {
        assert Assert.isTrue(isOwnerThread());
    }

    /**
     * Creates the shared map and this instance's list on first use; must run on the owner thread
     * and before dispose.
     */
    public void addValueListener(ValueListener l) {
        assert Assert.isTrue(l != null);
        assert Assert.isTrue(isOwnerThread());
        assert Assert.isTrue(!isDisposed());
        if (valueListeners == null)
            valueListeners = new HashMap();
        ListenerList lst = (ListenerList) valueListeners.get(this);
        if (lst == null) {
            lst = new ListenerList();
            valueListeners.put(this, lst);
        }
        lst.addListener(l);
    }

    /**
     * Once the last listener is removed the entry is dropped, so the map keeps no empty lists;
     * with assertions off, a call before any add does nothing.
     */
    public void removeValueListener(ValueListener l) {
        assert Assert.isTrue(l != null);
        assert Assert.isTrue(isOwnerThread());
        assert Assert.isTrue(valueListeners != null);
        if (valueListeners != null) {
            final ListenerList lst = (ListenerList) valueListeners.get(this);
            if (lst != null) {
                lst.removeListener(l);
                if (lst.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    public BooleanParameterRef getEnabledParam() {
        assert Assert.isTrue(isOwnerThread());
        return new BooleanParameterRef(this, getTypeDescriptor().getEnabledParameter());
    }

    public boolean isEnabled() {
        assert Assert.isTrue(isOwnerThread());
        return enabled;
    }

    public void setEnabled(boolean value) {
        assert isOwnerThread();
        setEnabledInternal(value);
    }

    /**
     * Does nothing when the value is unchanged, so a switch from false to true calls the hook and
     * fires the listeners once, with previous false.
     */
    protected void setEnabledInternal(boolean value) {
        assert isOwnerThread();
        if (value != enabled) {
            final boolean previous = enabled;
            enabled = value;
            onEnabledChanged(previous);
            if (enabledListeners != null) {
                final ListenerList lst = (ListenerList) enabledListeners.get(this);
                if (lst != null)
                    lst.fireValueChanged(getEnabledParam(), value, previous);
            }
        }
    }

    protected void onEnabledChanged(boolean previous) {
        assert Assert.isTrue(isOwnerThread());
    }

    public void addEnabledListener(ValueListener l) {
        assert Assert.isTrue(l != null);
        assert Assert.isTrue(isOwnerThread());
        assert Assert.isTrue(!isDisposed());
        if (enabledListeners == null)
            enabledListeners = new HashMap();
        ListenerList lst = (ListenerList) enabledListeners.get(this);
        if (lst == null) {
            lst = new ListenerList();
            enabledListeners.put(this, lst);
        }
        lst.addListener(l);
    }

    public void removeEnabledListener(ValueListener l) {
        assert Assert.isTrue(isOwnerThread());
        assert Assert.isTrue(enabledListeners != null);
        if (enabledListeners != null) {
            final ListenerList lst = (ListenerList) enabledListeners.get(this);
            if (lst != null) {
                lst.removeListener(l);
                if (lst.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    public BooleanParameterRef getActiveParam() {
        assert Assert.isTrue(isOwnerThread());
        return new BooleanParameterRef(this, getTypeDescriptor().getActiveParameter());
    }

    public boolean isActive() {
        assert Assert.isTrue(isOwnerThread());
        return active;
    }

    /**
     * Protected entry for changing active, since this class has no public setter for it; delegates
     * to the overridable setActiveInternal.
     */
    protected void updateActive(boolean value) {
        assert isOwnerThread();
        setActiveInternal(value);
    }

    /**
     * Follows the same change-only rule as setEnabledInternal: the hook gets the previous flag,
     * then active listeners get the new and old values.
     */
    protected void setActiveInternal(boolean value) {
        assert isOwnerThread();
        if (value != active) {
            final boolean previous = active;
            active = value;
            onActiveChanged(previous);
            if (activeListeners != null) {
                final ListenerList lst = (ListenerList) activeListeners.get(this);
                if (lst != null)
                    lst.fireValueChanged(getActiveParam(), value, previous);
            }
        }
    }

    protected void onActiveChanged(boolean previous) {
        assert Assert.isTrue(isOwnerThread());
    }

    public void addActiveListener(ValueListener l) {
        assert Assert.isTrue(l != null);
        assert Assert.isTrue(isOwnerThread());
        assert Assert.isTrue(!isDisposed());
        if (activeListeners == null)
            activeListeners = new HashMap();
        ListenerList lst = (ListenerList) activeListeners.get(this);
        if (lst == null) {
            lst = new ListenerList();
            activeListeners.put(this, lst);
        }
        lst.addListener(l);
    }

    public void removeActiveListener(ValueListener l) {
        assert Assert.isTrue(isOwnerThread());
        assert Assert.isTrue(activeListeners != null);
        if (activeListeners != null) {
            final ListenerList lst = (ListenerList) activeListeners.get(this);
            if (lst != null) {
                lst.removeListener(l);
                if (lst.getListenerCount() == 0)
                    activeListeners.remove(this);
            }
        }
    }

    @Override
    public boolean hasExpression() {
        return true;
    }

    /**
     * Built on the first call through createExpression and reused until onExpressionReset clears
     * the cache.
     */
    @Override
    public EvalScope getExpression() {
        assert isExpressionCapable();
        assert hasExpression();
        if (cachedExpression == null)
            cachedExpression = createExpression();
        return cachedExpression;
    }

    @Override
    protected void onExpressionReset() {
        assert hasExpression();
        // The superclass reset runs first; the cached scope is then dropped so the next
        // getExpression rebuilds it.
        super.onExpressionReset();
        cachedExpression = null;
    }

    @Override
    protected void registerVariables(EvalScope expression) {
        super.registerVariables(expression);
        // Defines the target connection reference as remote_control, after the superclass has
        // registered its variables.
        expression.define("remote_control", getRemoteControl());
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    /**
     * Null means unbound; change it through setTargetInternal so hooks, references and listeners
     * stay in step.
     */
    protected HandleProvider target;
    protected boolean enabled = false;
    protected boolean active = false;

    /**
     * Static, so one map serves all instances: keys are instances, values are their ListenerLists,
     * created lazily by the add method.
     */
    private static HashMap valueListeners = null;
    private static HashMap enabledListeners = null;
    private static HashMap activeListeners = null;
    /**
     * Null until first requested, and again after a reset.
     */
    private EvalScope cachedExpression;

}
