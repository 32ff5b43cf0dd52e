/*
 * Manages five owned child slots: three ObjectSlot fields, one ChildModule and one ParameterSlot.
 * Each is built by an abstract factory method and bound to this object under its key from the
 * shared SlotKeys instance. initialize() fills all five, and read() fills only those still null
 * after the superclass has read the document. Every slot is replaced through the same chain: a
 * final public setter, an overridable assign method that casts, then a protected setter that
 * notifies, swaps, adopts, calls a hook, fires listeners and finally detaches the old slot.
 * Listener lists sit in static maps shared by every instance and keyed by the owning object.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

public abstract class AbstractLinkedObject extends NoteSelectionEditor implements LinkedObjectFacade {
    /**
     * Shared by all instances; maps each owning object to its ListenerList for the primary slot.
     * It is created lazily by the first addPrimarySlotListener call, so it stays null until then,
     * and every reader checks for null first.
     */
    private static HashMap primarySlotListeners;
    /**
     * Current primary slot. Within this class it is set by initialize() or read() and afterwards
     * changed only through setPrimarySlot(ObjectSlot).
     */
    protected ObjectSlot primarySlot;
    private static HashMap secondarySlotListeners;
    protected ObjectSlot secondarySlot;
    private static HashMap tertiarySlotListeners;
    protected ObjectSlot tertiarySlot;
    private static HashMap quaternarySlotListeners;
    /**
     * Unlike the first three slots, this one is a ChildModule, produced by updateTimeSignature()
     * and set through a ChildRef.
     */
    protected ChildModule quaternarySlot;
    private static HashMap quinarySlotListeners;
    /**
     * ParameterSlot produced by createQuinarySlot(); its public setter takes a ParamRef.
     */
    protected ParameterSlot quinarySlot;

    protected AbstractLinkedObject() {
    }

    protected final void initLinkedObject() {
    }

    @Override
    protected void initialize() {
        // The superclass initializes first. All five slots are then created before any is
        // attached, so no slot of this object is attached while a later factory method runs.
        super.initialize();

        primarySlot = createPrimarySlot();

        secondarySlot = createSecondarySlot();

        tertiarySlot = createTertiarySlot();

        quaternarySlot = updateTimeSignature();

        quinarySlot = createQuinarySlot();

        // Binds each slot to this object under its own key. A factory method that returns null
        // makes the attachOwner call here throw NullPointerException.
        primarySlot.attachOwner(getKeys().primarySlotKey(), this);

        secondarySlot.attachOwner(getKeys().secondarySlotKey(), this);

        tertiarySlot.attachOwner(getKeys().tertiarySlotKey(), this);

        quaternarySlot.attachOwner(getKeys().quaternarySlotKey(), this);

        quinarySlot.attachOwner(getKeys().quinarySlotKey(), this);

    }

    /**
     * Subclass factory methods, one per slot. They are called from initialize(), and from read()
     * for any slot still null after the document is read.
     */
    protected abstract ObjectSlot createPrimarySlot();

    protected abstract ObjectSlot createSecondarySlot();

    protected abstract ObjectSlot createTertiarySlot();

    protected abstract ChildModule updateTimeSignature();

    protected abstract ParameterSlot createQuinarySlot();

    @Override
    public void read(DocumentReader reader) throws InvalidDocumentException {
        // Slots the superclass read has restored are kept. Each slot still null gets a default
        // from its factory and is attached exactly as in initialize().
        super.read(reader);
        if (primarySlot == null) {
            primarySlot = createPrimarySlot();
            primarySlot.attachOwner(getKeys().primarySlotKey(), this);
        }
        if (secondarySlot == null) {
            secondarySlot = createSecondarySlot();
            secondarySlot.attachOwner(getKeys().secondarySlotKey(), this);
        }
        if (tertiarySlot == null) {
            tertiarySlot = createTertiarySlot();
            tertiarySlot.attachOwner(getKeys().tertiarySlotKey(), this);
        }
        if (quaternarySlot == null) {
            quaternarySlot = updateTimeSignature();
            quaternarySlot.attachOwner(getKeys().quaternarySlotKey(), this);
        }
        if (quinarySlot == null) {
            quinarySlot = createQuinarySlot();
            quinarySlot.attachOwner(getKeys().quinarySlotKey(), this);
        }
    }

    @Override
    public void release() {
        // Drops this object's entries from all five shared listener maps before the superclass
        // release. Without this, the static maps would keep a ListenerList for a released object.
        // Each map may still be null if no listener was ever added for that slot.
        assert FloatCoreModule.isAvailable(!isReleased());
        if (primarySlotListeners != null)
            primarySlotListeners.remove(this);
        if (secondarySlotListeners != null)
            secondarySlotListeners.remove(this);
        if (tertiarySlotListeners != null)
            tertiarySlotListeners.remove(this);
        if (quaternarySlotListeners != null)
            quaternarySlotListeners.remove(this);
        if (quinarySlotListeners != null)
            quinarySlotListeners.remove(this);
        super.release();
    }

    public CoreHandle getCore() {
        // Casts this object to CoreHandle and CoreNode, converts it through the SlotKeys singleton
        // and casts the result back to CoreHandle. Every as* view that returns a core type
        // delegates here.
        return (CoreHandle) SlotKeys.INSTANCE.toHandle((CoreNode) (CoreHandle) this);
    }

    public SlotKeys getKeys() {
        // Always the same singleton, so every instance shares one key set.
        return SlotKeys.INSTANCE;
    }

    public ObjectSlot getPrimarySlot() {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        return primarySlot;
    }

    /**
     * Final entry point taking the general LinkTarget type; subclasses change the behaviour by
     * overriding assignPrimarySlot instead.
     */
    public final void setPrimarySlot(LinkTarget link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assignPrimarySlot(link);
    }

    /**
     * Overridable step between the public setter and the real swap. The cast picks the ObjectSlot
     * overload; a link that is not an ObjectSlot throws ClassCastException at the cast.
     */
    protected void assignPrimarySlot(LinkTarget link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(link instanceof ObjectSlot);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        setPrimarySlot((ObjectSlot) link);
    }

    protected void setPrimarySlot(ObjectSlot slot) {
        // The argument must be non-null, because slot.equals is called on it below.
        assert FloatCoreModule.isAvailable(slot != null);
        assert FloatCoreModule.isAvailable(slot instanceof ObjectSlot);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        // Assigning a slot equal to the current one returns early, with no notifyChanging, hook or
        // listener call.
        if (slot.equals(primarySlot))
            return;
        // Called while primarySlot still holds the old value, so anything reacting to it sees the
        // state from before the change.
        notifyChanging(getKeys().primarySlotKey(), this, slot, true);
        ObjectSlot oldPrimarySlot = primarySlot;
        primarySlot = slot;
        if (slot != null) {
            // The new slot gets this object as owner under the primary key and is adopted as a
            // child before the hook and listeners run.
            slot.attachOwner(getKeys().primarySlotKey(), this);
            adoptChild(slot);
        }
        // The hook runs after the field already holds the new slot and receives the old one.
        onPrimarySlotReplaced(oldPrimarySlot);
        // Listeners registered for this object receive a ConnectionParam naming this object and
        // the primary key, plus the new and the old slot in that order.
        if (primarySlotListeners != null) {
            ListenerList listenerList = (ListenerList) primarySlotListeners.get(this);
            if (listenerList != null)
                listenerList.fireValueChanged(new ConnectionParam(this, getKeys().primarySlotKey()), slot,
                        oldPrimarySlot);
        }
        // The old slot is detached last, so the hook and listeners can still see it with its
        // parent. On the first assignment after a null field, nothing is detached.
        if (oldPrimarySlot != null)
            oldPrimarySlot.setParent((FeatureKey) null, (ObjectRef) null);
    }

    /**
     * Default hook; it only asserts access. Subclasses override it to react to a replacement.
     */
    protected void onPrimarySlotReplaced(ObjectSlot oldPrimarySlot) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
    }

    /**
     * Lazily creates the shared map and then this object's ListenerList, so only objects that
     * actually register listeners take up map entries.
     */
    public void addPrimarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(!isReleased());
        if (primarySlotListeners == null)
            primarySlotListeners = new HashMap();
        ListenerList listenerList = (ListenerList) primarySlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            primarySlotListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Quietly does nothing if the map or this object's list is absent. The entry is removed once
     * its list becomes empty, so the map never holds an empty list.
     */
    public void removePrimarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(primarySlotListeners != null);
        if (primarySlotListeners == null)
            return;
        ListenerList listenerList = (ListenerList) primarySlotListeners.get(this);
        if (listenerList == null)
            return;
        listenerList.removeListener(listener);
        if (listenerList.getListenerCount() == 0)
            primarySlotListeners.remove(this);
    }

    /**
     * Secondary slot accessors follow the primary sequence step for step, using secondarySlotKey
     * and secondarySlotListeners.
     */
    public ObjectSlot getSecondarySlot() {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        return secondarySlot;
    }

    public final void setSecondarySlot(LinkTarget link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assignSecondarySlot(link);
    }

    protected void assignSecondarySlot(LinkTarget link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(link instanceof ObjectSlot);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        setSecondarySlot((ObjectSlot) link);
    }

    /**
     * The same order as setPrimarySlot: equality check, notifyChanging, swap, attach and adopt,
     * hook, listeners, then detach of the old slot.
     */
    protected void setSecondarySlot(ObjectSlot slot) {
        assert FloatCoreModule.isAvailable(slot != null);
        assert FloatCoreModule.isAvailable(slot instanceof ObjectSlot);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        if (slot.equals(secondarySlot))
            return;
        notifyChanging(getKeys().secondarySlotKey(), this, slot, true);
        ObjectSlot oldSecondarySlot = secondarySlot;
        secondarySlot = slot;
        if (slot != null) {
            slot.attachOwner(getKeys().secondarySlotKey(), this);
            adoptChild(slot);
        }
        onSecondarySlotReplaced(oldSecondarySlot);
        if (secondarySlotListeners != null) {
            ListenerList listenerList = (ListenerList) secondarySlotListeners.get(this);
            if (listenerList != null)
                listenerList.fireValueChanged(new ConnectionParam(this, getKeys().secondarySlotKey()), slot,
                        oldSecondarySlot);
        }
        if (oldSecondarySlot != null)
            oldSecondarySlot.setParent((FeatureKey) null, (ObjectRef) null);
    }

    protected void onSecondarySlotReplaced(ObjectSlot oldSecondarySlot) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
    }

    /**
     * The map and list are created lazily, as for the primary slot.
     */
    public void addSecondarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(!isReleased());
        if (secondarySlotListeners == null)
            secondarySlotListeners = new HashMap();
        ListenerList listenerList = (ListenerList) secondarySlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            secondarySlotListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Drops the map entry when the last listener leaves.
     */
    public void removeSecondarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(secondarySlotListeners != null);
        if (secondarySlotListeners == null)
            return;
        ListenerList listenerList = (ListenerList) secondarySlotListeners.get(this);
        if (listenerList == null)
            return;
        listenerList.removeListener(listener);
        if (listenerList.getListenerCount() == 0)
            secondarySlotListeners.remove(this);
    }

    /**
     * Tertiary slot accessors repeat the primary sequence with tertiarySlotKey and
     * tertiarySlotListeners.
     */
    public ObjectSlot getTertiarySlot() {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        return tertiarySlot;
    }

    public final void setTertiarySlot(LinkTarget link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assignTertiarySlot(link);
    }

    protected void assignTertiarySlot(LinkTarget link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(link instanceof ObjectSlot);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        setTertiarySlot((ObjectSlot) link);
    }

    /**
     * The swap order matches setPrimarySlot; the old tertiary slot is detached only after the
     * listeners have fired.
     */
    protected void setTertiarySlot(ObjectSlot slot) {
        assert FloatCoreModule.isAvailable(slot != null);
        assert FloatCoreModule.isAvailable(slot instanceof ObjectSlot);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        if (slot.equals(tertiarySlot))
            return;
        notifyChanging(getKeys().tertiarySlotKey(), this, slot, true);
        ObjectSlot oldTertiarySlot = tertiarySlot;
        tertiarySlot = slot;
        if (slot != null) {
            slot.attachOwner(getKeys().tertiarySlotKey(), this);
            adoptChild(slot);
        }
        onTertiarySlotReplaced(oldTertiarySlot);
        if (tertiarySlotListeners != null) {
            ListenerList listenerList = (ListenerList) tertiarySlotListeners.get(this);
            if (listenerList != null)
                listenerList.fireValueChanged(new ConnectionParam(this, getKeys().tertiarySlotKey()), slot,
                        oldTertiarySlot);
        }
        if (oldTertiarySlot != null)
            oldTertiarySlot.setParent((FeatureKey) null, (ObjectRef) null);
    }

    protected void onTertiarySlotReplaced(ObjectSlot oldTertiarySlot) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
    }

    /**
     * The list is created lazily for this object.
     */
    public void addTertiarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(!isReleased());
        if (tertiarySlotListeners == null)
            tertiarySlotListeners = new HashMap();
        ListenerList listenerList = (ListenerList) tertiarySlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            tertiarySlotListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Removing from an absent map or list returns without effect.
     */
    public void removeTertiarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(tertiarySlotListeners != null);
        if (tertiarySlotListeners == null)
            return;
        ListenerList listenerList = (ListenerList) tertiarySlotListeners.get(this);
        if (listenerList == null)
            return;
        listenerList.removeListener(listener);
        if (listenerList.getListenerCount() == 0)
            tertiarySlotListeners.remove(this);
    }

    public ChildModule getQuaternarySlot() {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        return quaternarySlot;
    }

    /**
     * Quaternary slot entry point; it accepts a ChildRef, which assignQuaternarySlot casts to
     * ChildModule.
     */
    public final void setQuaternarySlot(ChildRef link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assignQuaternarySlot(link);
    }

    protected void assignQuaternarySlot(ChildRef link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(link instanceof ChildModule);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        setQuaternarySlot((ChildModule) link);
    }

    /**
     * Same swap order as the ObjectSlot setters, applied to a ChildModule and the quaternary key.
     */
    protected void setQuaternarySlot(ChildModule child) {
        assert FloatCoreModule.isAvailable(child != null);
        assert FloatCoreModule.isAvailable(child instanceof ChildModule);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        if (child.equals(quaternarySlot))
            return;
        notifyChanging(getKeys().quaternarySlotKey(), this, child, true);
        ChildModule oldQuaternarySlot = quaternarySlot;
        quaternarySlot = child;
        if (child != null) {
            child.attachOwner(getKeys().quaternarySlotKey(), this);
            adoptChild(child);
        }
        onQuaternarySlotReplaced(oldQuaternarySlot);
        if (quaternarySlotListeners != null) {
            ListenerList listenerList = (ListenerList) quaternarySlotListeners.get(this);
            if (listenerList != null)
                listenerList.fireValueChanged(new ConnectionParam(this, getKeys().quaternarySlotKey()), child,
                        oldQuaternarySlot);
        }
        if (oldQuaternarySlot != null)
            oldQuaternarySlot.setParent((FeatureKey) null, (ObjectRef) null);
    }

    protected void onQuaternarySlotReplaced(ChildModule oldQuaternarySlot) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
    }

    /**
     * The list is created lazily for this object.
     */
    public void addQuaternarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(!isReleased());
        if (quaternarySlotListeners == null)
            quaternarySlotListeners = new HashMap();
        ListenerList listenerList = (ListenerList) quaternarySlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            quaternarySlotListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * The entry is removed when the list empties.
     */
    public void removeQuaternarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(quaternarySlotListeners != null);
        if (quaternarySlotListeners == null)
            return;
        ListenerList listenerList = (ListenerList) quaternarySlotListeners.get(this);
        if (listenerList == null)
            return;
        listenerList.removeListener(listener);
        if (listenerList.getListenerCount() == 0)
            quaternarySlotListeners.remove(this);
    }

    public ParameterSlot getQuinarySlot() {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        return quinarySlot;
    }

    /**
     * Quinary slot entry point; it accepts a ParamRef, which assignQuinarySlot casts to
     * ParameterSlot.
     */
    public final void setQuinarySlot(ParamRef link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assignQuinarySlot(link);
    }

    protected void assignQuinarySlot(ParamRef link) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(link instanceof ParameterSlot);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        setQuinarySlot((ParameterSlot) link);
    }

    /**
     * Same swap order as the other setters, applied to a ParameterSlot and the quinary key.
     */
    protected void setQuinarySlot(ParameterSlot slot) {
        assert FloatCoreModule.isAvailable(slot != null);
        assert FloatCoreModule.isAvailable(slot instanceof ParameterSlot);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        if (slot.equals(quinarySlot))
            return;
        notifyChanging(getKeys().quinarySlotKey(), this, slot, true);
        ParameterSlot oldQuinarySlot = quinarySlot;
        quinarySlot = slot;
        if (slot != null) {
            slot.attachOwner(getKeys().quinarySlotKey(), this);
            adoptChild(slot);
        }
        onQuinarySlotReplaced(oldQuinarySlot);
        if (quinarySlotListeners != null) {
            ListenerList listenerList = (ListenerList) quinarySlotListeners.get(this);
            if (listenerList != null)
                listenerList.fireValueChanged(new ConnectionParam(this, getKeys().quinarySlotKey()), slot,
                        oldQuinarySlot);
        }
        if (oldQuinarySlot != null)
            oldQuinarySlot.setParent((FeatureKey) null, (ObjectRef) null);
    }

    protected void onQuinarySlotReplaced(ParameterSlot oldQuinarySlot) {
        assert FloatCoreModule.isAvailable(isAccessAllowed());
    }

    /**
     * The list is created lazily for this object.
     */
    public void addQuinarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(!isReleased());
        if (quinarySlotListeners == null)
            quinarySlotListeners = new HashMap();
        ListenerList listenerList = (ListenerList) quinarySlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            quinarySlotListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * The entry is removed when the list empties.
     */
    public void removeQuinarySlotListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessAllowed());
        assert FloatCoreModule.isAvailable(quinarySlotListeners != null);
        if (quinarySlotListeners == null)
            return;
        ListenerList listenerList = (ListenerList) quinarySlotListeners.get(this);
        if (listenerList == null)
            return;
        listenerList.removeListener(listener);
        if (listenerList.getListenerCount() == 0)
            quinarySlotListeners.remove(this);
    }

    /**
     * Each of the following views returns either the SlotKeys singleton from getKeys() or the
     * handle from getCore(), and none holds state of its own.
     */
    @Override
    public ClipProperties getTrackSettings() {
        return getKeys();
    }

    @Override
    public NoteSelectionEditor getClipContext() {
        return getCore();
    }

    @Override
    public SchemaBase asSchema() {
        return getKeys();
    }

    @Override
    public CoreNode asCoreObject() {
        return getCore();
    }

    @Override
    public AbstractPropertySet asSlotKeys() {
        return getKeys();
    }

    @Override
    public PropertyTarget asCoreBinding() {
        return getCore();
    }

    @Override
    public KeyCatalog asKeyCatalog() {
        return getKeys();
    }

    @Override
    public CoreTarget asCoreTarget() {
        return getCore();
    }

    @Override
    public SlotKeys asRegistry() {
        return getKeys();
    }

    @Override
    public ListTarget asCoreNode() {
        return getCore();
    }

    @Override
    public Owner2 asIdentity() {
        return getKeys();
    }

    @Override
    public Element2 asCoreDevice() {
        return getCore();
    }

    @Override
    public ObjectRef asCoreListenable() {
        return getCore();
    }

    @Override
    public NamedPropertyHolder asHandles() {
        return getKeys();
    }

    /**
     * Returns whatever getCore() returns, so no field of this object is copied here.
     */
    @Override
    public Object clone() {
        return getCore();
    }

    /**
     * Base-typed views of the quinary and quaternary slots, returned through their own getters.
     */
    @Override
    public ParamRef getQuinarySlotBase() {
        return getQuinarySlot();
    }

    @Override
    public ChildRef getQuaternarySlotBase() {
        return getQuaternarySlot();
    }

    /**
     * These node views map to other slots: the quinary node answers with the tertiary slot, and
     * the quaternary node with the secondary slot.
     */
    @Override
    public LinkTarget getQuinarySlotNode() {
        return getTertiarySlot();
    }

    @Override
    public LinkTarget getQuaternarySlotNode() {
        return getSecondarySlot();
    }
}
