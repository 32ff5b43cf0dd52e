/*
 * Base class for a node that holds observable name, id, value, enabled and locked properties, plus
 * two ordered owned lists: children and slots. Each public setter looks up a ChangeRecorder for
 * the node. If one exists, the setter records the new value, runs the apply and update steps, then
 * commits. The update step compares the new value with the current one and acts only on a real
 * change: it notifies the core, stores the value, calls an after-change hook with the old value,
 * then fires this node's listeners. Listeners live in static maps keyed by node, which are created
 * lazily, shared by all instances, and cleared of this node by dispose. The adapter comes from the
 * subclass and is attached once, from initialize or read, whichever runs first.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringParam;
import com.drarovan.ramona.core.UniqueIdParam;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Subclasses supply createAdapter and createChild. The public setters are final, so per-property
 * behavior is changed by overriding the applyX or updateX steps or the afterXChange hooks.
 */
public abstract class AbstractValueNode extends ObjectRef implements ValueNodeView {
    // Property name
    protected String name = "";
    /**
     * Maps each node to its ListenerList for name changes. The map is static, so one map serves
     * every instance; the first addNameListener creates it and nothing resets it to null.
     */
    private static HashMap nameListeners;

    // Property id
    protected UUID id = null;
    /**
     * Per-node listener map for id changes, built and pruned the same way as nameListeners.
     */
    private static HashMap idListeners;

    // Property value
    protected int value = 0;
    /**
     * Per-node listener map for value changes, built and pruned the same way as nameListeners.
     */
    private static HashMap valueListeners;

    // Property children
    protected List children;
    /**
     * Maps each node to an ObserverList for insertions into and removals from the children list.
     * The children list itself stays null until the first insert and returns to null after
     * clearChildren; readers treat null as empty.
     */
    private static HashMap childListeners;

    // Property enabled
    protected boolean enabled = false;
    /**
     * Per-node listener map for enabled changes.
     */
    private static HashMap enabledListeners;

    // Property locked
    protected boolean locked = false;
    /**
     * Per-node listener map for locked changes.
     */
    private static HashMap lockedListeners;

    // Attachment adapter
    protected SettingAdapter adapter;

    // Property slots
    protected List slots;
    /**
     * Maps each node to an ObserverList for the slots list, kept separate from the children
     * observers.
     */
    private static HashMap slotListeners;

    /**
     * Leaves adapter null; initialize or read creates it later.
     */
    protected AbstractValueNode() {
    }

    /**
     * Writes the field directly, so none of setId's steps happen: no recorder entry, no core
     * notification, no hook and no listener event. Being final, subclasses cannot change this.
     */
    protected final void assignId(UUID id) {
        this.id = id;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // initialize and read both build the adapter. The null check keeps a node initialized
        // after a read to the adapter it already has.
        if (adapter == null) {
            // The subclass builds the adapter, and attach is given the context's adapter property
            // together with this node.
            adapter = createAdapter();
            adapter.attach(getContext().adapterProperty(), this);
        }
    }

    protected abstract SettingAdapter createAdapter();

    @Override
    public void read(DocumentReader reader) throws InvalidDocumentException {
        super.read(reader);
        if (adapter == null) {
            // Same creation and attachment as in initialize.
            adapter = createAdapter();
            adapter.attach(getContext().adapterProperty(), this);
        }
    }

    @Override
    public void dispose() {
        assert FloatCoreModule.isAvailable(! isDisposed());
        // Removes this node's entry from each of the seven static listener maps before the
        // superclass disposes it. This keeps the shared maps from holding a disposed node and its
        // listeners; maps that were never created are skipped.
        if (null != nameListeners)
            nameListeners.remove(this);
        if (null != idListeners)
            idListeners.remove(this);
        if (null != valueListeners)
            valueListeners.remove(this);
        if (null != childListeners)
            childListeners.remove(this);
        if (null != enabledListeners)
            enabledListeners.remove(this);
        if (null != lockedListeners)
            lockedListeners.remove(this);
        if (null != slotListeners)
            slotListeners.remove(this);
        super.dispose();
    }

    public TreeNode asNode() {
        // Resolves this node through the shared context. The cast through TreeNode throws
        // ClassCastException if the concrete subclass is not a TreeNode.
        return (TreeNode)ProjectContext2.INSTANCE.resolve((CoreNode)(TreeNode)this);
    }

    public ProjectContext2 getContext() {
        // Every node returns the same singleton context, which supplies the property descriptors
        // used by the refs, the notifications and the adapter.
        return ProjectContext2.INSTANCE;
    }

    public StringParam nameRef() {
        assert FloatCoreModule.isAvailable(isValid());
        // Builds a new StringParam on every call, pairing this node with the context's name
        // property. setName records through such a ref, and updateName passes one to listeners.
        return new StringParam(this, getContext().nameProperty());
    }

    @Override
    public String getName() {
        assert FloatCoreModule.isAvailable(isValid());
        return name;
    }

    public final void setName(String name) {
        assert FloatCoreModule.isAvailable(isValid());
        // If the node has a recorder, the new name is recorded before it is applied and the
        // recorder is committed afterwards. Both happen even when the name is unchanged and
        // updateName does nothing. With no recorder, the name is applied directly.
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if(recorder != null) {
            recorder.recordChange(nameRef(), name);
        }
        applyName(name);
        if(recorder != null) {
            recorder.commit();
        }
    }

    /**
     * Sits between the recorded setter and the compare-and-store step. Because it is protected and
     * not final, a subclass can reshape the name before updateName sees it.
     */
    protected void applyName(String name) {
        assert FloatCoreModule.isAvailable(isValid());
        updateName(name);
    }

    protected void updateName(String name) {
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(name != null);
        // A null name throws NullPointerException from this equals call. A name equal to the
        // current one causes no notification, no hook call and no event.
        if (!name.equals(this.name)) {
            // The core is notified while the field still holds the previous name.
            notifyPropertyChange(getContext().nameProperty(), this, name);
            final String oldName = this.name;
            this.name = name;
            // The hook gets the previous name while the field already holds the new one. For
            // example, renaming "a" to "b" calls afterNameChange("a") with name already equal to
            // "b".
            afterNameChange(oldName);
            if(nameListeners != null) {
                final ListenerList listeners = (ListenerList)nameListeners.get(this);
                if(listeners != null) {
                    // Listeners run last, after the hook, and receive a fresh ref plus the new and
                    // old names.
                    listeners.fireValueChanged(nameRef(), name, oldName);
                }
            }
        }
    }

    /**
     * Empty by default. An override sees the old name as its argument and the new one in the
     * field.
     */
    protected void afterNameChange(String name) {
        assert FloatCoreModule.isAvailable(isValid());
    }

    public void addNameListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(! isDisposed());
        // First the shared map is created on its first use by any node, then this node's
        // ListenerList on this node's first listener.
        if(nameListeners == null) {
            nameListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)nameListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerList();
            nameListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeNameListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(nameListeners != null);
        if(nameListeners != null) {
            final ListenerList listeners = (ListenerList)nameListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                // When the last listener is removed, the node's entry is dropped so the static map
                // no longer holds the node. The next add then starts a new ListenerList.
                if(listeners.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    public UniqueIdParam idRef() {
        assert FloatCoreModule.isAvailable(isValid());
        return new UniqueIdParam(this, getContext().idProperty());
    }

    @Override
    public UUID getId() {
        assert FloatCoreModule.isAvailable(isValid());
        return id;
    }

    public final void setId(UUID id) {
        assert FloatCoreModule.isAvailable(isValid());
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if(recorder != null) {
            // Same record, apply, commit sequence as setName, using the id ref.
            recorder.recordChange(idRef(), id);
        }
        applyId(id);
        if(recorder != null) {
            recorder.commit();
        }
    }

    protected void applyId(UUID id) {
        assert FloatCoreModule.isAvailable(isValid());
        updateId(id);
    }

    protected void updateId(UUID id) {
        assert FloatCoreModule.isAvailable(isValid());
        // A null id throws NullPointerException at the equals call below. The id field starts as
        // null, so the first non-null id always counts as a change, because equals(null) on a UUID
        // is false.
        assert FloatCoreModule.isAvailable(id != null);
        if (!id.equals(this.id)) {
            notifyPropertyChange(getContext().idProperty(), this, id);
            final UUID oldId = this.id;
            this.id = id;
            // As with name, the hook receives the previous id, which is null on the first
            // assignment.
            afterIdChange(oldId);
            if(idListeners != null) {
                final ListenerList listeners = (ListenerList)idListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(idRef(), id, oldId);
                }
            }
        }
    }

    protected void afterIdChange(UUID id) {
        assert FloatCoreModule.isAvailable(isValid());
    }

    public void addIdListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(! isDisposed());
        // Same lazy two-level setup as addNameListener.
        if(idListeners == null) {
            idListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)idListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerList();
            idListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeIdListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(idListeners != null);
        if(idListeners != null) {
            final ListenerList listeners = (ListenerList)idListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    idListeners.remove(this);
                }
            }
        }
    }

    public NumericParam valueRef() {
        assert FloatCoreModule.isAvailable(isValid());
        return new NumericParam(this, getContext().valueProperty());
    }

    @Override
    public int getValue() {
        assert FloatCoreModule.isAvailable(isValid());
        return value;
    }

    public final void setValue(int value) {
        assert FloatCoreModule.isAvailable(isValid());
        // Same record, apply, commit sequence as setName; the int is boxed before it goes to the
        // recorder.
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if(recorder != null) {
            recorder.recordChange(valueRef(), Integer.valueOf(value));
        }
        applyValue(value);
        if(recorder != null) {
            recorder.commit();
        }
    }

    protected void applyValue(int value) {
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(isValid());
        // Bounding by the int limits leaves every int unchanged, so updateValue receives the
        // argument as given.
        updateValue(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void updateValue(int value) {
        assert FloatCoreModule.isAvailable(value >= Integer.MIN_VALUE);
        assert FloatCoreModule.isAvailable(value <= Integer.MAX_VALUE);
        assert FloatCoreModule.isAvailable(isValid());
        // Example: setValue(5) on a value of 3 notifies the core, stores 5, calls
        // afterValueChange(3), then fires with 5 and 3. A second setValue(5) only records and
        // commits.
        if (value != this.value) {
            notifyPropertyChange(getContext().valueProperty(), this, value);
            final int oldValue = this.value;
            this.value = value;
            afterValueChange(oldValue);
            if(valueListeners != null) {
                final ListenerList listeners = (ListenerList)valueListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(valueRef(), value, oldValue);
                }
            }
        }
    }

    protected void afterValueChange(int value) {
        assert FloatCoreModule.isAvailable(isValid());
    }

    public void addValueListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(! isDisposed());
        if(valueListeners == null) {
            valueListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)valueListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerList();
            valueListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(valueListeners != null);
        if(valueListeners != null) {
            final ListenerList listeners = (ListenerList)valueListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    @Override
    public List getChildren() {
        assert FloatCoreModule.isAvailable(isValid());
        // Returns a read-only view of the live list, so later inserts and removals show through
        // it. While the list is null, the shared empty list is returned.
        return (children != null) ? Collections.unmodifiableList(children) : Collections.EMPTY_LIST;
    }

    @Override
    public ChildRef childrenRef() {
        assert FloatCoreModule.isAvailable(isValid());
        // A new ChildRef is made per call. The insert and remove events build their own ChildRef
        // for the same property.
        return new ChildRef(this, getContext().childrenProperty());
    }

    public int getChildCount() {
        assert FloatCoreModule.isAvailable(isValid());
        // Zero while the list is null, meaning before the first insert or after a clear.
        return (children != null) ? children.size() : 0;
    }

    public ControlSurfaceSettings getChild(int index) {
        assert FloatCoreModule.isAvailable(index >= 0);
        assert FloatCoreModule.isAvailable(index < getChildCount());
        assert FloatCoreModule.isAvailable(isValid());
        // Bounds are only asserted. If the list was never created, this throws
        // NullPointerException; an out-of-range index throws IndexOutOfBoundsException from the
        // list.
        return (ControlSurfaceSettings)children.get(index);
    }
    
    public int indexOfChild(NodeRef node) {
        assert FloatCoreModule.isAvailable(node != null);
        assert FloatCoreModule.isAvailable(node instanceof ControlSurfaceSettings);
        assert FloatCoreModule.isAvailable(isValid());
        // Returns -1 when the list was never created or does not contain the node; List.indexOf
        // matches by equals.
        return (children == null) ? -1 : children.indexOf(node);
    }

    public void addChild(ControlSurfaceSettings child, int index) {
        assert FloatCoreModule.isAvailable(isValid());
        // This overridable entry point forwards straight to insertChild, so subclasses can
        // intercept both forms of addChild here.
        insertChild(child, index);
    }

    public final void addChild(ControlSurfaceSettings child) {
        assert FloatCoreModule.isAvailable(isValid());
        // Appends at the end: with two children present, the new child goes to index 2.
        addChild(child, getChildCount());
    }

    public void insertChild(ControlSurfaceSettings child, int index) {
        // A null child is rejected with an exception even when assertions are off. A duplicate, a
        // child that already has a parent, or a bad index are only asserted.
        if (null == child) throw new IllegalArgumentException();
        assert FloatCoreModule.isAvailable((null == children) || ! children.contains(child));
        assert FloatCoreModule.isAvailable(child.getParent() == null);
        assert FloatCoreModule.isAvailable((index >= 0) && (index <= getChildCount()));
        assert FloatCoreModule.isAvailable(isValid());
        // The list is created lazily here, and clearChildren sets it back to null.
        if(children == null) {
            children = new ArrayList();
        }
        // The core hears of the insert before the list changes. Then the child is stored, owned by
        // this node under the children property, and adopted. Observers are told last, with the
        // inserted index and a count of 1.
        notifyListInsert(getContext().childrenProperty(), this, child, index);
        children.add(index, child);
        child.setOwner(getContext().childrenProperty(), this);
        adoptChild(child);
        if(childListeners != null) {
            final ObserverList observers = (ObserverList)childListeners.get(this);
            if (observers != null) {
                observers.fireInserted(new ChildRef(this, getContext().childrenProperty()), index, 1);
            }
        }
    }

    protected void removeChildInternal(ControlSurfaceSettings child, int index, boolean notifyChange) {
        assert FloatCoreModule.isAvailable(child != null);
        assert FloatCoreModule.isAvailable(children != null);
        assert FloatCoreModule.isAvailable(children.contains(child));
        assert FloatCoreModule.isAvailable(child.getParent() == this);
        assert FloatCoreModule.isAvailable((index >= 0) && (index < children.size()));
        assert FloatCoreModule.isAvailable(((ControlSurfaceSettings)children.get(index)).equals(child));
        assert FloatCoreModule.isAvailable(isValid());
        // Unlike insertion, both the core and the observers are told before the element leaves the
        // list, so they still see the child at index. notifyChange is passed through to the core
        // unchanged.
        notifyListRemove(getContext().childrenProperty(), this, child, index, notifyChange);
        if(childListeners != null) {
            final ObserverList observers = (ObserverList)childListeners.get(this);
            if (observers != null) {
                observers.fireRemoved(new ChildRef(this, getContext().childrenProperty()), index, 1);
            }
        }
        // Removal is by index, so the element asserted to sit at index is the one dropped. Its
        // owner is cleared only after that.
        children.remove(index);
        child.setOwner((ParentRef)null, (ObjectRef)null);
    }
    
    protected void clearChildren() {
        assert FloatCoreModule.isAvailable(isValid());
        if ((children != null) && ! children.isEmpty()) {
            // One clear notification and one removal event spanning the whole list take the place
            // of per-child events. For example, with three children the observers get
            // fireRemoved(ref, 0, 3), and the core gets no per-child removes.
            notifyListClear(getContext().childrenProperty(), this);
            if(childListeners != null) {
                final ObserverList observers = (ObserverList)childListeners.get(this);
                if (observers != null) {
                    observers.fireRemoved(new ChildRef(this, getContext().childrenProperty()), 0, children.size());
                }
            }
            // Owners are cleared only after observers were told. The list is then dropped to null
            // rather than emptied, so getChildCount reads 0.
            for(final Iterator iter = children.iterator(); iter.hasNext();) {
                final ControlSurfaceSettings child = (ControlSurfaceSettings)iter.next();
                child.setOwner((ParentRef)null, (ObjectRef)null);
            }
            children = null;
        }
    }

    public void addChildListener(Observer listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(! isDisposed());
        if(childListeners == null) {
            childListeners = new HashMap();
        }
        ObserverList observers = (ObserverList)childListeners.get(this);
        if(observers == null) {
            observers = new ObserverList();
            childListeners.put(this, observers);
        }
        // Observers are registered together with the children ref, whereas value listeners are
        // added without a ref.
        observers.addObserver(childrenRef(), listener);
    }

    public void removeChildListener(Observer listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(childListeners != null);
        if(childListeners != null) {
            final ObserverList observers = (ObserverList)childListeners.get(this);
            if(observers != null) {
                observers.removeObserver(childrenRef(), listener);
                // The ObserverList decides whether it is empty; once it is, the node's entry
                // leaves the shared map.
                if(observers.isEmpty()) {
                    childListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanParameterRef enabledRef() {
        assert FloatCoreModule.isAvailable(isValid());
        // A new BooleanParameterRef is made per call for the enabled property.
        return new BooleanParameterRef(this, getContext().enabledProperty());
    }

    public boolean isEnabled() {
        assert FloatCoreModule.isAvailable(isValid());
        return enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        assert FloatCoreModule.isAvailable(isValid());
        // The method is final while overriding, so every call through the interface passes the
        // recorder. Behavior is customised in applyEnabled or updateEnabled instead.
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if(recorder != null) {
            recorder.recordChange(enabledRef(), Boolean.valueOf(enabled));
        }
        applyEnabled(enabled);
        if(recorder != null) {
            recorder.commit();
        }
    }

    protected void applyEnabled(boolean enabled) {
        assert FloatCoreModule.isAvailable(isValid());
        updateEnabled(enabled);
    }

    protected void updateEnabled(boolean enabled) {
        assert FloatCoreModule.isAvailable(isValid());
        // Only a flip counts as a change: setting true twice fires one event. The hook gets the
        // previous flag.
        if (enabled != this.enabled) {
            notifyPropertyChange(getContext().enabledProperty(), this, enabled);
            final boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            afterEnabledChange(oldEnabled);
            if(enabledListeners != null) {
                final ListenerList listeners = (ListenerList)enabledListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(enabledRef(), enabled, oldEnabled);
                }
            }
        }
    }

    protected void afterEnabledChange(boolean enabled) {
        assert FloatCoreModule.isAvailable(isValid());
    }

    public void addEnabledListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(! isDisposed());
        // Same lazy two-level setup as addNameListener.
        if(enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)enabledListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(enabledListeners != null);
        if(enabledListeners != null) {
            final ListenerList listeners = (ListenerList)enabledListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanParameterRef lockedRef() {
        assert FloatCoreModule.isAvailable(isValid());
        return new BooleanParameterRef(this, getContext().lockedProperty());
    }

    public boolean isLocked() {
        assert FloatCoreModule.isAvailable(isValid());
        return locked;
    }

    public final void setLocked(boolean locked) {
        assert FloatCoreModule.isAvailable(isValid());
        // Same record, apply, commit sequence as setEnabled, using the locked ref.
        final ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if(recorder != null) {
            recorder.recordChange(lockedRef(), Boolean.valueOf(locked));
        }
        applyLocked(locked);
        if(recorder != null) {
            recorder.commit();
        }
    }

    protected void applyLocked(boolean locked) {
        assert FloatCoreModule.isAvailable(isValid());
        updateLocked(locked);
    }

    protected void updateLocked(boolean locked) {
        assert FloatCoreModule.isAvailable(isValid());
        // Same flow as updateEnabled. For example, setLocked(true) on an unlocked node calls
        // afterLockedChange(false) once the field is already true.
        if (locked != this.locked) {
            notifyPropertyChange(getContext().lockedProperty(), this, locked);
            final boolean oldLocked = this.locked;
            this.locked = locked;
            afterLockedChange(oldLocked);
            if(lockedListeners != null) {
                final ListenerList listeners = (ListenerList)lockedListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(lockedRef(), locked, oldLocked);
                }
            }
        }
    }

    protected void afterLockedChange(boolean locked) {
        assert FloatCoreModule.isAvailable(isValid());
    }

    public void addLockedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(! isDisposed());
        // Same lazy two-level setup as addNameListener.
        if(lockedListeners == null) {
            lockedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)lockedListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerList();
            lockedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLockedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(lockedListeners != null);
        if(lockedListeners != null) {
            final ListenerList listeners = (ListenerList)lockedListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }
    }

    public SettingAdapter getAdapter() {
        // Returns null until initialize or read has created the adapter.
        return adapter;
    }

    public List getSlots() {
        assert FloatCoreModule.isAvailable(isValid());
        // Same read-only-view and null-as-empty rules as getChildren.
        return (slots != null) ? Collections.unmodifiableList(slots) : Collections.EMPTY_LIST;
    }

    @Override
    public ChildRef slotsRef() {
        assert FloatCoreModule.isAvailable(isValid());
        return new ChildRef(this, getContext().slotsProperty());
    }

    public int getSlotCount() {
        assert FloatCoreModule.isAvailable(isValid());
        return (slots != null) ? slots.size() : 0;
    }

    public SlotNode getSlot(int index) {
        assert FloatCoreModule.isAvailable(index >= 0);
        assert FloatCoreModule.isAvailable(index < getSlotCount());
        assert FloatCoreModule.isAvailable(isValid());
        // Same failure behavior as getChild: NullPointerException with no list,
        // IndexOutOfBoundsException for an out-of-range index.
        return (SlotNode)slots.get(index);
    }
    
    public int indexOfSlot(SlotRef slot) {
        assert FloatCoreModule.isAvailable(slot != null);
        assert FloatCoreModule.isAvailable(slot instanceof SlotNode);
        assert FloatCoreModule.isAvailable(isValid());
        // Returns -1 when no slot list exists or the slot is not in it.
        return (slots == null) ? -1 : slots.indexOf(slot);
    }

    public void addSlot(SlotNode slot, int index) {
        assert FloatCoreModule.isAvailable(isValid());
        insertSlot(slot, index);
    }

    public final void addSlot(SlotNode slot) {
        assert FloatCoreModule.isAvailable(isValid());
        // Appends after the current last slot.
        addSlot(slot, getSlotCount());
    }

    public void insertSlot(SlotNode slot, int index) {
        // Mirrors insertChild. The slot is owned under the slots property and adopted through the
        // same adoptChild, but it goes into its own list and its own observer map.
        if (null == slot) throw new IllegalArgumentException();
        assert FloatCoreModule.isAvailable((null == slots) || ! slots.contains(slot));
        assert FloatCoreModule.isAvailable(slot.getParent() == null);
        assert FloatCoreModule.isAvailable((index >= 0) && (index <= getSlotCount()));
        assert FloatCoreModule.isAvailable(isValid());
        if(slots == null) {
            slots = new ArrayList();
        }
        notifyListInsert(getContext().slotsProperty(), this, slot, index);
        slots.add(index, slot);
        slot.setOwner(getContext().slotsProperty(), this);
        adoptChild(slot);
        if(slotListeners != null) {
            final ObserverList observers = (ObserverList)slotListeners.get(this);
            if (observers != null) {
                observers.fireInserted(new ChildRef(this, getContext().slotsProperty()), index, 1);
            }
        }
    }

    protected void removeSlotInternal(SlotNode slot, int index, boolean notifyChange) {
        assert FloatCoreModule.isAvailable(slot != null);
        assert FloatCoreModule.isAvailable(slots != null);
        assert FloatCoreModule.isAvailable(slots.contains(slot));
        assert FloatCoreModule.isAvailable(slot.getParent() == this);
        assert FloatCoreModule.isAvailable((index >= 0) && (index < slots.size()));
        assert FloatCoreModule.isAvailable(((SlotNode)slots.get(index)).equals(slot));
        assert FloatCoreModule.isAvailable(isValid());
        // As with children, the core and the observers hear of the removal while the slot is still
        // at index.
        notifyListRemove(getContext().slotsProperty(), this, slot, index, notifyChange);
        if(slotListeners != null) {
            final ObserverList observers = (ObserverList)slotListeners.get(this);
            if (observers != null) {
                observers.fireRemoved(new ChildRef(this, getContext().slotsProperty()), index, 1);
            }
        }
        slots.remove(index);
        slot.setOwner((ParentRef)null, (ObjectRef)null);
    }
    
    protected void clearSlots() {
        assert FloatCoreModule.isAvailable(isValid());
        if ((slots != null) && ! slots.isEmpty()) {
            // One clear notification and one event spanning every index; owners are cleared
            // afterwards and the list becomes null.
            notifyListClear(getContext().slotsProperty(), this);
            if(slotListeners != null) {
                final ObserverList observers = (ObserverList)slotListeners.get(this);
                if (observers != null) {
                    observers.fireRemoved(new ChildRef(this, getContext().slotsProperty()), 0, slots.size());
                }
            }
            for(final Iterator iter = slots.iterator(); iter.hasNext();) {
                final SlotNode slot = (SlotNode)iter.next();
                slot.setOwner((ParentRef)null, (ObjectRef)null);
            }
            slots = null;
        }
    }

    public void addSlotListener(Observer listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(! isDisposed());
        if(slotListeners == null) {
            slotListeners = new HashMap();
        }
        ObserverList observers = (ObserverList)slotListeners.get(this);
        if(observers == null) {
            observers = new ObserverList();
            slotListeners.put(this, observers);
        }
        // Observers are registered with the slots ref.
        observers.addObserver(slotsRef(), listener);
    }

    public void removeSlotListener(Observer listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isValid());
        assert FloatCoreModule.isAvailable(slotListeners != null);
        if(slotListeners != null) {
            final ObserverList observers = (ObserverList)slotListeners.get(this);
            if(observers != null) {
                observers.removeObserver(slotsRef(), listener);
                // Once no observers remain, the node's entry leaves the shared slot map.
                if(observers.isEmpty()) {
                    slotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Subclass factory taking a string; findChild forwards its argument here.
     */
    public abstract ControlSurfaceSettings createChild(String paramString);

    @Override
    public ObjectRef getNode() {
        // getNode and getNodeView both go through asNode, so they return the node the context
        // resolves, not this object directly.
        return (ObjectRef)asNode();
    }

    @Override
    public AbstractPreferences getContextView() {
        // The context-facing views all return the singleton context.
        return getContext();
    }

    @Override
    public CoreNode getNodeView() {
        return asNode();
    }

    @Override
    public NamedPropertyHolder getSlotContext() {
        return getContext();
    }

    @Override
    public Object clone() {
        // Returns the node from asNode; no copy is made here.
        return asNode();
    }

    @Override
    public NodeRef findChild(String name) {
        // Forwards the name to createChild, so the result depends entirely on the subclass.
        return createChild(name);
    }

    @Override
    public AdapterView getAdapterView() {
        // Exposes the adapter under the view type; this is null before the adapter is created.
        return getAdapter();
    }

}
