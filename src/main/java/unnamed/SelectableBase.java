/*
 * Holds an item's selection mode, which defaults to OBJECT_SELECTION, and reports changes to
 * per-instance listeners kept in one static map keyed by instance. A public change goes through
 * setSelection, which opens a ChangeRecorder session and records the new value, then through
 * notifySelectionSet, then through changeSelection, which acts only when the mode differs. Host
 * queries are answered by the Host2 singleton or by a SelectionView wrapper around this object.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PlayModeParam;

import java.util.HashMap;

public abstract class SelectableBase extends Item implements SelectionHolder {

    @Override
    public NamedPropertyHolder getHostMarker() {
        return getHost();
    }

    @Override
    public HostRef getHostRef() {
        return getHost();
    }

    @Override
    public Object clone() {
        return getSelectionView();
    }

    @Override
    public ObjectRef asNode() {
        return getSelectionView();
    }

    @Override
    public CoreNode asEntity() {
        return getSelectionView();
    }

    @Override
    public Item getAsItem() {
        return getSelectionView();
    }

    @Override
    public AbstractPreferences asGroup() {
        return getHost();
    }

    // Public API

    protected SelectableBase() {
    }

    /**
     * Removes this instance's listener list from the shared map so the map no longer refers to it.
     */
    @Override
    public void dispose() {
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (listeners != null)
            listeners.remove(this);
        super.dispose();
    }

    public Host2 getHost() {
        return Host2.INSTANCE;
    }

    public SelectionView getSelectionView() {
        // The double cast throws ClassCastException unless the concrete class is also a
        // SelectionView.
        return (SelectionView) Host2.INSTANCE.wrap((CoreNode) (SelectionView) this);
    }

    @Override
    public PlayModeParam getSelectionRef() {
        assert FloatCoreModule.isAvailable(isOwnerThread());
        return new PlayModeParam(this, getHost().getSelectionParameter());
    }

    public SelectionMode getSelection() {
        assert FloatCoreModule.isAvailable(isOwnerThread());
        return selection;
    }

    /**
     * Recording comes before the change and end comes after it; when start returns null, the
     * change is still applied but not recorded.
     */
    public final void setSelection(SelectionMode value) {
        assert FloatCoreModule.isAvailable(isOwnerThread());
        final ChangeRecorder r = ChangeRecorder.start(this);
        if (r != null)
            r.record(getSelectionRef(), value);
        notifySelectionSet(value);
        if (r != null)
            r.end();
    }

    /**
     * Override point between recording and the actual change; by default it passes straight to
     * changeSelection.
     */
    protected void notifySelectionSet(SelectionMode value) {
        assert FloatCoreModule.isAvailable(isOwnerThread());
        changeSelection(value);
    }

    /**
     * The value must be non-null because equals is called on it; an equal mode does nothing, so
     * repeated sets fire no listeners.
     */
    protected void changeSelection(SelectionMode value) {
        assert FloatCoreModule.isAvailable(isOwnerThread());
        assert FloatCoreModule.isAvailable(value != null);
        if (!value.equals(selection)) {
            // Runs while selection still holds the old mode.
            recordChange(getHost().getSelectionParameter(), this, value);
            final SelectionMode previous = selection;
            selection = value;
            onSelectionChanged(previous);
            if (listeners != null) {
                final ListenerList lst = (ListenerList) listeners.get(this);
                if (lst != null)
                    lst.fireValueChanged(getSelectionRef(), value, previous);
            }
        }
    }

    protected void onSelectionChanged(SelectionMode previous) {
        assert FloatCoreModule.isAvailable(isOwnerThread());
    }

    public void addSelectionListener(ValueListener l) {
        assert FloatCoreModule.isAvailable(l != null);
        assert FloatCoreModule.isAvailable(isOwnerThread());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (listeners == null)
            listeners = new HashMap();
        ListenerList lst = (ListenerList) listeners.get(this);
        if (lst == null) {
            lst = new ListenerList();
            listeners.put(this, lst);
        }
        lst.addListener(l);
    }

    /**
     * Drops this instance's entry once its list is empty; with assertions off, a call before any
     * add does nothing.
     */
    public void removeSelectionListener(ValueListener l) {
        assert FloatCoreModule.isAvailable(isOwnerThread());
        assert FloatCoreModule.isAvailable(listeners != null);
        if (listeners != null) {
            final ListenerList lst = (ListenerList) listeners.get(this);
            if (lst != null) {
                lst.removeListener(l);
                if (lst.getListenerCount() == 0)
                    listeners.remove(this);
            }
        }
    }

    // -----------------------------------------------------------------------
    // Implementation

    protected final void setSelectionRaw(SelectionMode value) {
        // Assigns without recording, hooks, listeners or the non-null check.
        selection = value;
    }

    // Members
    protected SelectionMode selection = SelectionMode.OBJECT_SELECTION;

    // Static
    private static HashMap listeners = null;

}
