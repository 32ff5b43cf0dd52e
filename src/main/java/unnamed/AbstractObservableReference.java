/*
 * Holds one reference from a cell to a TrackTarget and tells observers when it changes. setValue
 * leads to applyValue. Only when the value really differs, applyValue runs the detach hook, stores
 * the new target, takes ownership of it if the parent reference is strong, and runs the attach and
 * change hooks. It then fires this instance's listeners and last of all releases ownership of the
 * old target. Listeners live in one static map keyed by instance, which is emptied per instance on
 * dispose or when its last listener goes. A lazily cached evaluation context defines a "track"
 * variable holding this reference's path.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackTarget;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValuePath;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import java.util.HashMap;

public abstract class AbstractObservableReference extends CellDescriptor implements TrackReferenceNode {
    /**
     * Shared by all instances and keyed by instance. It stays null until the first addListener, so
     * every reader checks for null first.
     */
    private static HashMap listeners;
    protected TrackTarget value;
    private EvaluationContext evaluator;

    protected AbstractObservableReference() {
    }

    protected final void finishInit() {
    }

    @Override
    public void dispose() {
        assert AssertionChecks.check(!this.isDisposed());

        // Clearing the value first makes the change hooks and listeners see the detach, and
        // releases a strongly owned target, before this instance's listeners are dropped.
        this.setValue((TrackTarget)null);
        if(listeners != null) {
            listeners.remove(this);
        }

        super.dispose();
    }

    public TrackReference asSource() {
        return (TrackReference)TrackReferenceType.INSTANCE.adapt((CoreNode)((TrackReference)this));
    }

    public TrackReferenceType getContext() {
        return TrackReferenceType.INSTANCE;
    }

    @Override
    public ValuePath getPath() {
        return this.getTrackPath();
    }

    protected void onValueAttached(TrackTarget value) {
        assert value != null;
    }

    protected void onValueDetached(TrackTarget value) {
        assert value != null;
    }

    public TrackTarget getValue() {
        assert AssertionChecks.check(this.canModify());

        return this.value;
    }

    /**
     * Each call builds a new ConnectionParam pairing this instance with the type's parent
     * reference. The same pairing serves as the path, the listener event source and the "track"
     * variable.
     */
    public ConnectionParam getTrackPath() {
        assert AssertionChecks.check(this.canModify());

        return new ConnectionParam(this, this.getContext().getParentRef());
    }

    public void setValue(TrackTarget value) {
        assert AssertionChecks.check(this.canModify());

        assert AssertionChecks.check(value == null || value instanceof TrackTarget);

        assert AssertionChecks.check(this.canModify());

        this.applyValue(value);
    }

    protected void applyValue(TrackTarget value) {
        assert value == null || value instanceof TrackTarget;

        assert this.canModify();

        // Only strong references take ownership of the referenced value.
        boolean transitively = this.getContext().getParentRef().getReferenceStrength() == ReferenceStrength.STRONG;
        // A change is null to non-null, or non-null to anything not equal, including null. Setting
        // an equal value, or null when already null, does nothing and fires nothing.
        if(this.value == null && value != null || this.value != null && !this.value.equals(value)) {
            TrackTarget oldValue = this.value;
            if(oldValue != null) {
                this.onValueDetached(oldValue);
            }

            this.value = value;
            // Ownership is taken before the attach hook, so the hooks and listeners receive a
            // target already owned by this reference.
            if(value != null && transitively) {
                value.setOwner(this.getContext().getParentRef(), this);
                this.registerChild((ObjectRef)value);
            }

            if(value != null) {
                this.onValueAttached(value);
            }

            // onValueChanged gets the old value; the new one is already readable through the value
            // field.
            this.onValueChanged(oldValue);
            if(listeners != null) {
                ListenerList l = (ListenerList)listeners.get(this);
                if(l != null) {
                    l.fireValueChanged(new ConnectionParam(this, this.getContext().getParentRef()), value, oldValue);
                }
            }

            // The old target is released only after the listeners have run, so it is still owned
            // while they receive it.
            if(oldValue != null && transitively) {
                oldValue.setOwner((ParentRef)null, (ObjectRef)null);
            }
        }

    }

    protected void onValueChanged(TrackTarget oldValue) {
        assert AssertionChecks.check(this.canModify());
    }

    public void addListener(ValueListener listener) {
        assert AssertionChecks.check(listener != null);

        assert AssertionChecks.check(this.canModify());

        assert AssertionChecks.check(!this.isDisposed());

        // Created on first use, so instances that never get a listener cost no map.
        if(listeners == null) {
            listeners = new HashMap();
        }

        ListenerList l = (ListenerList)listeners.get(this);
        if(l == null) {
            l = new ListenerList();
            listeners.put(this, l);
        }

        l.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        assert AssertionChecks.check(listener != null);

        assert AssertionChecks.check(this.canModify());

        assert AssertionChecks.check(listeners != null);

        if(listeners != null) {
            ListenerList l = (ListenerList)listeners.get(this);
            if(l != null) {
                l.removeListener(listener);
                // Removing an empty list keeps the static map from holding instances that have no
                // listeners left.
                if(l.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }

    }

    @Override
    public boolean hasEvaluator() {
        return true;
    }

    @Override
    public EvaluationContext getEvaluator() {
        assert this.isActive();

        assert this.hasEvaluator();

        // Built on first use and reused until invalidateEvaluator clears it.
        if(this.evaluator == null) {
            this.evaluator = this.createEvaluator();
        }

        return this.evaluator;
    }

    @Override
    protected void invalidateEvaluator() {
        assert this.hasEvaluator();

        super.invalidateEvaluator();
        // Dropping the cached context forces the next getEvaluator call to build a fresh one.
        this.evaluator = null;
    }

    @Override
    protected void defineVariables(EvaluationContext registry) {
        super.defineVariables(registry);
        // The value is a new ConnectionParam taken at definition time, not a live binding.
        registry.defineVariable("track", this.getTrackPath());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // A required reference must hold a target whenever invariants are checked. Optional
        // references may be empty.
        assert AssertionChecks.check(this.isRequired() ? this.getValue() != null : true);

    }

    @Override
    public CellDescriptorType getDescriptorType() {
        return this.getContext();
    }

    @Override
    public CellDescriptor getDescriptor() {
        return this.asSource();
    }

    @Override
    public CoreNodeType getNodeType() {
        return this.getContext();
    }

    @Override
    public CoreNode getNode() {
        return this.asSource();
    }

    @Override
    public ViewNodeType getViewNodeType() {
        return this.getContext();
    }

    @Override
    public ViewNode getViewNode() {
        return this.asSource();
    }

    @Override
    public WidgetType getWidgetType() {
        return this.getContext();
    }

    @Override
    public Widget getWidget() {
        return this.asSource();
    }

    @Override
    public NodeContainerType getContainerType() {
        return this.getContext();
    }

    @Override
    public NodeContainer getContainer() {
        return this.asSource();
    }

    @Override
    public ObjectRef getObjectRef() {
        return this.asSource();
    }

    @Override
    public ObjectRefType getObjectRefType() {
        return this.getContext();
    }

    /**
     * Returns the adapted view from asSource instead of calling super.clone.
     */
    @Override
    public Object clone() {
        return this.asSource();
    }
}
