/*
 * Named node base that keeps two kinds of listeners. Name listeners live in a static map from each
 * object to its ListenerList, created on first use, and receive the old and new names from
 * applyName; entries leave the map on dispose or when their last listener is removed. Change
 * listeners sit in a per-object EventDispatcher, and notifyEvent sends each NameEvent to them
 * before propagating it through the type's core node. Type-level views return the NodeType
 * singleton, and instance-level views return the resolved node.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class NamedBaseObject extends ImageWidget implements Nameable {
    /**
     * Shared by all instances and keyed by object, so name listeners cost nothing until one is
     * added; lookups depend on the objects' equals and hashCode.
     */
    private static HashMap valueListenerMap;
    protected String label = "";
    protected EventDispatcher listeners;

    protected NamedBaseObject() {
    }

    protected final void initState() {
    }

    @Override
    public void dispose() {
        // Disposing twice fails the assert; the map entry is dropped so the static map stops
        // holding this object after disposal.
        assert Assert.check(!this.isDisposed());

        if (valueListenerMap != null) {
            valueListenerMap.remove(this);
        }

        super.dispose();
    }

    public <T> T getNode() {
        return (T)NodeType.INSTANCE.resolve((com.drarovan.ramona.core.CoreNode)((NodeRef)this));
    }

    public NodeType getType() {
        return NodeType.INSTANCE;
    }

    /**
     * Requires the name to be set; the handle pairs this object with its type's descriptor and is
     * what name listeners receive as the source.
     */
    public com.drarovan.ramona.core.ObjectHandle createHandle() {
        assert Assert.check(this.isNameSet());

        return new com.drarovan.ramona.core.ObjectHandle(this, this.getType().getDescriptor());
    }

    public String getName() {
        assert Assert.check(this.isNameSet());

        return this.label;
    }

    public void setName(String name) {
        assert this.isNameSet();

        this.applyName(name);
    }

    /**
     * Setting an equal name does nothing; otherwise the label changes first, validateName sees the
     * old name, and only then are listeners told, so renaming a to b fires (handle, b, a).
     */
    protected void applyName(String name) {
        assert this.isNameSet();

        assert name != null;

        if (!name.equals(this.label)) {
            String oldName = this.label;
            this.label = name;
            this.validateName(oldName);
            if (valueListenerMap != null) {
                ListenerList listenerList = (ListenerList)valueListenerMap.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.createHandle(), name, oldName);
                }
            }
        }

    }

    protected void validateName(String oldName) {
        assert Assert.check(this.isNameSet());

    }

    public void addValueListener(ValueListener listener) {
        assert Assert.check(listener != null);

        assert Assert.check(this.isNameSet());

        assert Assert.check(!this.isDisposed());

        if (valueListenerMap == null) {
            valueListenerMap = new HashMap();
        }

        // One ListenerList per object is created on demand and reused for later listeners.
        ListenerList listenerList = (ListenerList)valueListenerMap.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            valueListenerMap.put(this, listenerList);
        }

        listenerList.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        assert Assert.check(this.isNameSet());

        assert Assert.check(valueListenerMap != null);

        if (valueListenerMap != null) {
            ListenerList listenerList = (ListenerList)valueListenerMap.get(this);
            if (listenerList != null) {
                listenerList.removeListener(listener);
                // Drop the entry once it is empty so the map holds only objects that have
                // listeners.
                if (listenerList.getListenerCount() == 0) {
                    valueListenerMap.remove(this);
                }
            }
        }

    }

    protected void fireChanged() {
        this.notifyEvent(new NameEvent(this));
    }

    protected void notifyEvent(NameEvent event) {
        if (this.listeners != null) {
            this.listeners.fireEvent(event);
        }

        // Propagation runs even when this object has no change listeners.
        propagateEvent(this.getType().asCoreNode(), this, event);
    }

    public void addChangeListener(ValueListener listener) {
        assert Assert.check(listener != null);

        if (this.listeners == null) {
            this.listeners = new EventDispatcher();
        }

        this.listeners.addListener(listener);
    }

    public void removeChangeListener(ValueListener listener) {
        assert Assert.check(listener != null);

        // Requires an earlier addChangeListener, because the dispatcher is created only there.
        this.listeners.removeListener(listener);
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public LockedDescriptor getLockedDescriptor() {
        return (LockedDescriptor) (Object) this.getType();
    }

    @Override
    public ImageWidget asImageWidget() {
        return this.getNode();
    }

    @Override
    public CoreType getCoreType() {
        return this.getType();
    }

    @Override
    public com.drarovan.ramona.core.CoreNode asCoreNode() {
        return this.getNode();
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return this.getType();
    }

    @Override
    public MutedDescriptor asMutedDescriptor() {
        return this.getNode();
    }

    @Override
    public ChildType getChildType() {
        return this.getType();
    }

    @Override
    public ChildHandle asChildHandle() {
        return this.getNode();
    }

    @Override
    public BrowserView getBrowserView() {
        return (BrowserView) (Object) this.getType();
    }

    @Override
    public Widget asWidget() {
        return this.getNode();
    }

    @Override
    public ColumnView getColumnView() {
        return this.getType();
    }

    @Override
    public BaseObject asBaseObject() {
        return this.getNode();
    }

    @Override
    public com.drarovan.ramona.core.ObjectRef asObjectRef() {
        return this.getNode();
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return this.getType();
    }

    @Override
    public Object clone() {
        return this.getNode();
    }
}
